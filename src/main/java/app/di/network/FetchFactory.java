package app.di.network;

import android.content.Context;

import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import h.p.a.l;
import h.p.a.n;
import h.p.b.j;
import h.p.b.p;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FetchFactory implements Factory {
    public final Provider<Context> contextProvider;

    public FetchFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "app");
            throw null;
        }
        h.p.c.b.a fetchFactory = h.p.c.b.a_4;
        // The application context is used throughout, so the download configuration does not keep
        // a shorter-lived context, such as an activity, alive.
        Context applicationContext = context.getApplicationContext();
        h.p.b.e networkType = h.p.a.y.b.h_4;
        l listener = h.p.a.y.b.b_4;
        p logger = h.p.a.y.b.j;
        j storageResolver = h.p.a.y.b.i;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        String storageDir = com.tonyodev.fetch2core.FetchCoreUtils.getFileTempDir(applicationContext);
        h.p.b.b storage = new h.p.b.b(applicationContext, storageDir);
        n fileServerFactory = h.p.a.y.b.f;
        // Enable logging and replace the default log tag with the namespace
        if (logger instanceof h.p.b.h_2) {
            h.p.b.h_2 configurableLogger = (h.p.b.h_2) logger;
            configurableLogger.a(true);
            // The tag is renamed only while it still holds "fetch2"; a tag that has already been
            // changed is left as it is.
            if (Intrinsics.areEqual(configurableLogger.b, "fetch2")) {
                configurableLogger.b = "LibGlobalFetchLib";
            }
        } else {
            ((h.p.b.h_2) logger).a(true);
        }
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        // "LibGlobalFetchLib" matches the log tag set above, so the log output and the namespace
        // carry the same name.
        h.p.a.d configuration = new h.p.a.d(applicationContext, "LibGlobalFetchLib", 1, 2000L, true, networkType, listener, logger, true, true, storageResolver, false, true, storage, null, null, null, fileServerFactory, null, 300000L, true, -1, true, null);
        h.p.c.b fetch = fetchFactory.a(configuration);
        Preconditions.checkNotNull(fetch, "Cannot return null from a non-@Nullable @Provides method");
        return fetch;
    }
}
