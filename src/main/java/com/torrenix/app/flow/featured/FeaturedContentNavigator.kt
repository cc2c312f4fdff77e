package com.torrenix.app.flow.featured

/** Opens the lesson screens reachable from the featured tab. */
typealias FeaturedContentNavigator = app.flow.featured.FeaturedNavigation

typealias FeaturedAdapter = app.flow.featured.LessonAdapter

typealias AudioTrackClickListener = app.flow.featured.ContinueClickListener
