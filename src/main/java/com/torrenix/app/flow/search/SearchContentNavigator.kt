package com.torrenix.app.flow.search

/** Opens the content of a search result. */
typealias SearchContentNavigator = app.di.search2.LessonRouter

typealias SearchViewModel = app.di.search2.SearchViewModel

fun SearchViewModel.getCurrentSearchKeyWord() = currentSearchKeyWord

fun SearchViewModel.setCurrentSearchKeyWord(keyWord: String) {
    currentSearchKeyWord = keyWord
}
