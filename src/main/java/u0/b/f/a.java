package u0.b.f;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base activity whose onCreate checks the application and injects this activity with its injector before the platform
 * onCreate runs.
 */
public abstract class a extends AppCompatActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> h_4;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return h_4;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        dagger.internal.Preconditions.checkNotNull(this, "activity");
        Application application = getApplication();
        // The application must implement HasAndroidInjector; otherwise creation fails with a
        // RuntimeException naming both classes.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        HasAndroidInjector hasActivityInjector = (HasAndroidInjector) application;
        hasActivityInjector.androidInjector().inject(this);
        // Runs only after the application check and the injection have returned.
        super.onCreate(savedInstanceState);
    }
}
