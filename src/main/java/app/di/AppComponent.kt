/*
 * Dagger injector interface that injects the VoviApplication class through AndroidInjector.
 */
package app.di

import com.torrenix.app.VoviApplication

interface AppComponent : dagger.android.AndroidInjector<VoviApplication>
