package com.torrenix.app.flow.favorites

/** Opens a favourite lesson on its prioritized content or on the content tapped. */
typealias FavoritesNavigator = app.di.content.LessonNavigator
