/*
 * Loads an ad component, keeps the latest one in cachedAd, and starts a request on its tracker,
 * returning that request's future.
 */
package app.ads4;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoaderCache implements AsyncTaskRunner {
    @Nullable
    @GuardedBy("this")
    public ComponentProvider cachedAd;

    @Override
    public final ListenableFuture runAsync(LoadResult loadResult, LoadOptions loadOptions) {
        return loadAd(loadResult, loadOptions, null);
    }

    @Override
    public final synchronized Object getResult() {
        return cachedAd;
    }

    /**
     * This shares the object lock with getResult, so a reader never sees cachedAd between a load's
     * assignment and its use. A supplied componentProvider is used as is; null builds one from
     * loadOptions with loadResult.primary.
     */
    public final synchronized ListenableFuture loadAd(LoadResult loadResult, LoadOptions loadOptions, @Nullable ComponentProvider componentProvider) {
        if (componentProvider != null) {
            cachedAd = componentProvider;
        } else {
            cachedAd = (ComponentProvider) loadOptions.load(loadResult.primary).build();
        }
        AdRequestHandler4 tracker = cachedAd.getTracker();
        return tracker.handle(tracker.createRequest());
    }
}
