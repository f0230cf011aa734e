package app.scheduling;

import app.dispatch.Disposable;

/** Returned disposable whose only job is to cancel the pending Runnable. */
public final class CallbackDisposable implements Disposable {
    public final AdMobInterstitialLoader handler;
    public final Runnable task;
    @Override
    public final void dispose() {
        // Removing a task that already ran or was never posted has no effect.
        handler.mainHandler.removeCallbacks(task);
    }
    public CallbackDisposable(AdMobInterstitialLoader h, Runnable r) {
        this.handler = h;
        this.task = r;
    }
}
