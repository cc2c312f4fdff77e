package com.torrenix.app.base.navigation

import androidx.navigation.NavController
import navigation.VisibilityListener

/**
 * A screen that hosts others: it gives them its NavController and takes the bottom bar visibility
 * they ask for.
 */
interface HostController : VisibilityListener {
    fun getNavHostController(): NavController
}
