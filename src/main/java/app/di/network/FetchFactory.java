/*
 * Builds the app's RxFetch download client from the application context. get() gathers the library
 * defaults for downloader, network type, logger, file-server downloader and priority sort, and
 * sets up temp-directory storage. It then turns logging on, passes everything by position into one
 * FetchConfiguration and asks RxFetch.Impl for an instance.
 */
package app.di.network;

import android.content.Context;

import app.inject.internal.Factory;
import dagger.internal.Preconditions;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.PrioritySort;
import com.tonyodev.fetch2.util.FetchDefaults;
import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.FileServerDownloader;
import com.tonyodev.fetch2core.Logger;
import com.tonyodev.fetch2rx.RxFetch;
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
        // The null check reports the context under the name "app".
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "app");
            throw null;
        }
        RxFetch.Impl fetchFactory = RxFetch.Impl;
        // The application context, not the injected one, goes into the storage resolver and the
        // configuration, so the download client does not hold on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        // These locals hold other values than their names say: networkType is the default
        // Downloader, listener the default NetworkType, storageResolver the default
        // FileServerDownloader, and fileServerFactory below the default PrioritySort.
        Downloader networkType = FetchDefaults.defaultDownloader;
        NetworkType listener = FetchDefaults.defaultNetworkType;
        Logger logger = FetchDefaults.defaultLogger;
        FileServerDownloader storageResolver = FetchDefaults.defaultFileServerDownloader;
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "appContext");
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "appContext");
        // Files go to the temp directory that the Fetch core utility picks for this context,
        // resolved through a DefaultStorageResolver.
        String storageDir = com.tonyodev.fetch2core.FetchCoreUtils.getFileTempDir(applicationContext);
        DefaultStorageResolver storage = new DefaultStorageResolver(applicationContext, storageDir);
        PrioritySort fileServerFactory = FetchDefaults.defaultPrioritySort;
        // Enable logging and replace the default log tag with the namespace
        if (logger instanceof FetchLogger) {
            FetchLogger configurableLogger = (FetchLogger) logger;
            configurableLogger.setEnabled(true);
            if (Intrinsics.areEqual(configurableLogger.tag, "fetch2")) {
                configurableLogger.tag = "LibGlobalFetchLib";
            }
        } else {
            ((FetchLogger) logger).setEnabled(true);
        }
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "appContext");
        // The namespace string equals the tag given to the logger above; every other setting is a
        // positional literal or local, so reordering them changes their meaning.
        FetchConfiguration configuration = new FetchConfiguration(applicationContext, "LibGlobalFetchLib", 1, 2000L, true, networkType, listener, logger, true, true, storageResolver, false, true, storage, null, null, null, fileServerFactory, null, 300000L, true, -1, true, null);
        RxFetch fetch = fetchFactory.getInstance(configuration);
        Preconditions.checkNotNull(fetch, "Cannot return null from a non-@Nullable @Provides method");
        return fetch;
    }
}
