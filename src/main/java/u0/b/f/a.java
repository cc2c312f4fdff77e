package u0.b.f;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base activity whose onCreate checks the application and calls e.a with it before the platform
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
        h.j.a.b.i1.e.b(this, "activity");
        Application application = getApplication();
        // The application must implement HasAndroidInjector; otherwise creation fails with a
        // RuntimeException naming both classes.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        HasAndroidInjector hasActivityInjector = (HasAndroidInjector) application;
        h.j.a.b.i1.e.a(this, hasActivityInjector);
        // Runs only after the application check and the call to e.a have returned.
        super.onCreate(savedInstanceState);
    }
}
