package com.torrenix.app.flow.categories

/** A row of the categories list. */
internal typealias CategoriesViewHolder = app.di.categories.CategoryViewHolder
