package com.torrenix.app.flow.featured

/** The featured tab's view model. */
typealias FeaturedViewModel = app.flow.featured.FeaturedPresenter
