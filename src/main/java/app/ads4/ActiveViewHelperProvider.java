package app.ads4;

import java.util.concurrent.Executor;

/**
 * Provides a new ActiveViewHelper over the executor, the video active-view notifier and the ad
 * view tracker. (Moved out of ServiceFactory3, where it was kind 0.)
 */
public final class ActiveViewHelperProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    public ActiveViewHelperProvider(Supplier2 supplier2, Supplier2 supplier21, Supplier2 supplier22) {
        this.first = supplier2;
        this.second = supplier21;
        this.third = supplier22;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) first.get();
        VideoActiveViewNotifier notifier = (VideoActiveViewNotifier) second.get();
        AdViewTracker tracker = (AdViewTracker) third.get();
        return new ActiveViewHelper(executor, notifier, tracker);
    }
}
