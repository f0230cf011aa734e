package app.ads4;

/**
 * Records a custom click gesture of a native ad: dispatches the ad's click state once, with
 * whether its view is a WebAdView. NativeAdBridge.recordCustomClickGesture runs it on the ad's
 * executor. (R8 had merged it into RetryRunnable as mode 1; moved here unchanged.)
 */
public final class CustomClickGestureTask implements Runnable {
    public final SuperTree target;
    public final boolean cancelled;

    public CustomClickGestureTask(SuperTree superTree, boolean z) {
        this.target = superTree;
        this.cancelled = z;
    }

    @Override
    public final void run() {
        SuperTree superTree = this.target;
        // cancelled holds the constructor flag passed to dispatch rather than a stop request.
        boolean z = this.cancelled;
        superTree.dispatcher.dispatch(null, superTree.settings.zzf(), superTree.settings.zzl(), superTree.settings.zzm(), z, superTree.getState(), 0);
    }
}
