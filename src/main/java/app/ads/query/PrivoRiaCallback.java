/*
 * Receives the asynchronous result of one query-info request and routes it into the SignalsTracker
 * built for it. Success hands the QueryInfo, the ad unit id and the query string to recordSignal;
 * failure stores the error text and counts down the shared RollingHasher.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads2.SignalsTracker;

import app.ads4.RollingHasher;

public final class PrivoRiaCallback extends QueryInfoGenerationCallback {

    public String adUnitId;
    public SignalsTracker holder;

    public PrivoRiaCallback(String adUnitId, SignalsTracker holder) {
        this.adUnitId = adUnitId;
        this.holder = holder;
    }

    @Override
    final public void onFailure(String error) {
        SignalsTracker holder = this.holder;
        holder.packageNameSender.second = error;
        RollingHasher latch = holder.rollingHasher;
        // The lock on the shared counter keeps callbacks arriving on different threads from
        // decrementing window at the same time.
        synchronized (latch) {
            // the last pending request runs the completion callback
            if (--latch.window <= 0) {
                Object onComplete = latch.hasher;
                if (onComplete != null) {
                    ((Runnable) onComplete).run();
                }
            }
        }
    }

    @Override
    final public void onSuccess(QueryInfo queryInfo) {
        holder.recordSignal(queryInfo, adUnitId, queryInfo.getQuery());
    }
}
