package com.torrenix.app.base.widget

/** Shows a web page's load errors and tells when a page has finished loading. */
typealias ErrorHandleWebViewClient = display.LessonWebViewClient

/** Dots under a pager: one per page, the current one highlighted. */
typealias CirclePagerIndicatorDecoration = display.PageIndicatorDecoration
