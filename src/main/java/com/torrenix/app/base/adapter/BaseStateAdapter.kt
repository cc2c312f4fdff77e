package com.torrenix.app.base.adapter

/** A list adapter that shows a placeholder row while its list is empty. */
typealias BaseStateAdapter<L, VH> = app.base.adapter.BaseStateAdapter<L, VH>
