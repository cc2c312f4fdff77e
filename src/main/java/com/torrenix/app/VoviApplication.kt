package com.torrenix.app

import app.di.AppComponent2
import app.di.audio.AudioComponentFactory
import app.di.tabs.DrawerItemFactory
import app.di.textcontent.LessonProvider
import app.flow.downloads.DownloadsItemFactory
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import timber.log.Timber

/**
 * The application: builds the dependency graph with its modules and the application context;
 * DaggerApplication then injects it, and the activities and services it starts.
 */
class VoviApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponent2(LessonProvider(), AudioComponentFactory(), DrawerItemFactory(), DownloadsItemFactory(), this, null)

    /** Called by every screen as it goes away. */
    fun onFragmentDestroyed() {
        Timber.d("fragment destroyed")
    }
}
