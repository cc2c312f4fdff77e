package com.torrenix.app.flow.bookmarks

/** The bookmarks screen's state: it shows the bookmarks' filters in the drawer. */
typealias BookmarksViewModel = app.di.search.BookmarksFilterController
