package com.torrenix.app.base.navigation

/** Navigates a screen's NavController to the directions it is given. */
typealias Navigator = navigation.NavigationHelper
