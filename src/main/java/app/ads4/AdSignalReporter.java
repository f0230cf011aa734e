/*
 * Reports ad lifecycle signals through one AdEventBuilder made at construction and a shared
 * AdRequestBatcher. Every callback first checks MONITORING_V3_ENABLED and does nothing when it
 * resolves false. When it is on, an error writes the error's zza() text into the builder, sets its
 * flag false and enqueues it; an open sets the flag true and enqueues; a stop calls build. The
 * builder is reused across all these calls, and the open path does not reset a body written by an
 * earlier error.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;

public final class AdSignalReporter implements StateListener2, AdErrorListener, SignalListener {
    public final AdEventBuilder reportBuilder;
    public final AdRequestBatcher listener;

    public AdSignalReporter(Context context, AdRequestBatcher tcfRequestListener) {
        this.listener = tcfRequestListener;
        // One builder serves the whole reporter; the 13 is handed to AdEventBuilders.create as is.
        this.reportBuilder = AdEventBuilders.create(13, context);
    }

    @Override
    public final void onError(zze adError) {
        // resolve() returns an Object that the cast unboxes, so the flag must resolve to a
        // non-null Boolean.
        if ((Boolean) MonitoringFlags.MONITORING_V3_ENABLED.resolve()) {
            AdRequestBatcher listener = this.listener;
            AdEventBuilder reportBuilder = this.reportBuilder;
            reportBuilder.withBody(adError.zza().toString());
            reportBuilder.setFlag(false);
            listener.enqueue(reportBuilder);
        }
    }

    @Override
    public final void onAdOpened() {
        if ((Boolean) MonitoringFlags.MONITORING_V3_ENABLED.resolve()) {
            AdRequestBatcher listener = this.listener;
            AdEventBuilder reportBuilder = this.reportBuilder;
            reportBuilder.setFlag(true);
            listener.enqueue(reportBuilder);
        }
    }

    /**
     * Neither start callback reports anything; only error, open and stop act.
     */
    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
        if ((Boolean) MonitoringFlags.MONITORING_V3_ENABLED.resolve()) {
            this.reportBuilder.build();
        }
    }

}
