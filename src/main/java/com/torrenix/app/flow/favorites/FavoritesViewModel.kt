package com.torrenix.app.flow.favorites

import androidx.lifecycle.ViewModelProvider
import app.content.mapping.LessonDomain
import com.torrenix.app.base.BaseFragment

/** The favourites screen's state: the favourite lessons, filtered by the drawer's dates. */
typealias FavoritesViewModel = app.di.content.ContentPresenter

/** The graph's view model factory, under the name the favourites screen asks for it. */
fun BaseFragment<*>.getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

/** Whether the lesson is the selected row of its list. */
val LessonDomain.selected: Boolean get() = isSelected
