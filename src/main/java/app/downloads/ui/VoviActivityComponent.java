/*
 * Declares the Dagger Android injector for VoviActivity and the factory type that creates it.
 */
package app.downloads.ui;

import com.torrenix.app.flow.VoviActivity;

import dagger.android.AndroidInjector;

public interface VoviActivityComponent extends AndroidInjector<VoviActivity> {
    interface Builder extends AndroidInjector.Factory<VoviActivity> {
    }
}
