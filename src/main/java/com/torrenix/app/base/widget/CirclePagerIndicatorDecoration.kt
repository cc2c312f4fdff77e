package com.torrenix.app.base.widget

/** The page dots drawn under a pager's pages. */
typealias CirclePagerIndicatorDecoration = display.PageIndicatorDecoration
