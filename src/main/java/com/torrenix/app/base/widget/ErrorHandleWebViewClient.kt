package com.torrenix.app.base.widget

/** The web view client that reports page errors and tells when a page has finished. */
typealias ErrorHandleWebViewClient = display.LessonWebViewClient
