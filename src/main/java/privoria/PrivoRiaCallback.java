/*
 * Receives the outcome of an ad query-info request. On success the query info, its query string
 * and the ad unit id go to the tracker. On failure the error message is stored on the tracker's
 * sender and the shared latch is counted down.
 */
package privoria;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads2.SignalsTracker;
import app.ads4.RollingHasher;

public final class PrivoRiaCallback extends QueryInfoGenerationCallback {

    public String adUnitId;

    public SignalsTracker signal;

    public PrivoRiaCallback(String adUnitId, SignalsTracker signal) {
        this.adUnitId = adUnitId;
        this.signal = signal;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        signal.recordSignal(queryInfo, adUnitId, queryInfo.getQuery());
    }

    @Override
    public final void onFailure(String errorMessage) {
        SignalsTracker signal = this.signal;
        signal.packageNameSender.second = errorMessage;
        RollingHasher latch = signal.rollingHasher;
        // Count this request as finished; the last one runs the completion callback
        synchronized (latch) {
            // Example: with window at 1 this failure drops it to 0 and runs the stored runnable;
            // at 3 it only drops to 2.
            if (--latch.window <= 0) {
                Object callback = latch.hasher;
                if (callback != null) {
                    ((Runnable) callback).run();
                }
            }
        }
    }
}
