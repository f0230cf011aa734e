/*
 * Runs one of three jobs, picked by kind. Kind 0 calls onShow on a fullscreen adapter unwrapped
 * from an object wrapper, but only when a flag and a config switch are both on. Kind 1 delivers a
 * pending listener to its owner's callbacks with false. Any other kind times out a session that
 * has not finished, logging and recording the timeout and failing its error callback.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.dynamic.IObjectWrapper parcelableAdData = (com.google.android.gms.dynamic.IObjectWrapper) this.target;
                zzt.zzA();
                AdFlag adFlag = AdsUtil.ADS_FLAG;
                // Both the flag value and EmptyPlaceholder.config.enabled must be true; otherwise
                // nothing happens.
                if (((Boolean) zzba.zzc().getFlagValue(adFlag)).booleanValue() && EmptyPlaceholder.config.enabled) {
                    Object resolve = com.google.android.gms.dynamic.ObjectWrapper.unwrap(parcelableAdData);
                    // A wrapped object of any other type is ignored.
                    if (resolve instanceof FullscreenAdapter) {
                        ((FullscreenAdapter) resolve).onShow();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PendingListener pendingListener = (PendingListener) this.target;
                pendingListener.owner.callbacks.deliver(pendingListener.listener, false);
                return;
            default:
                SessionState sessionState = (SessionState) this.target;
                // Locking the session state makes the done check and the timeout reporting one
                // step against other code that locks it.
                synchronized (sessionState) {
                    if (!sessionState.done) {
                        // Elapsed time is the current wall-clock time minus startTime, narrowed to
                        // int; for example, 1500 ms after start logs 1500.
                        sessionState.log("com.google.android.gms.ads.MobileAds", (int) (zzt.zzB().wallClockMillis() - sessionState.startTime), "Timeout.", false);
                        sessionState.logger.record("com.google.android.gms.ads.MobileAds", "timeout");
                        sessionState.metrics.record("com.google.android.gms.ads.MobileAds", "timeout");
                        sessionState.errorCallback.fail(new Exception());
                    }
                }
                return;
        }
    }
}
