/*
 * Wraps one AdManager built for a given ad unit, and forwards this listener's begin, response and
 * finish callbacks to it. The constructor wires results back to the caller's AdEventCallback
 * through a SessionCallback.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class AdSession implements AdEventListener {

    public final AdManager ad;
    public final long creationTime;

    /**
     * Fills a fresh builder from the signal component: the context, new zzq request options and
     * the ad unit ID. The getClass calls throw NullPointerException on a null context or ID before
     * they are stored.
     */
    public AdSession(long creationTime, Context context, AdEventCallback adEventCallback, SignalGenerationComponent signalGenerationComponent, String adUnitId) {
        this.creationTime = creationTime;
        AdLoaderBuilder builder = signalGenerationComponent.newSignalPayload();
        context.getClass();
        builder.context = context;
        builder.requestOptions = new zzq();
        adUnitId.getClass();
        builder.adUnitId = adUnitId;
        // Builds the loader and takes its AdManager. The manager's later calls all go through
        // this.ad.
        this.ad = (AdManager) builder.build().manager.get();
        this.ad.setListener(new SessionCallback(this, adEventCallback));
    }

    @Override
    public final void onFinish() {
        // Finishing delivers a Result holding null, not an ad.
        this.ad.deliverResult(new pei.Result<>(null));
    }

    @Override
    public final void onAdResponse(zzl zzl) {
        this.ad.loadRequest(zzl);
    }

    @Override
    public final void onBegin() {
        this.ad.begin();
    }
}
