/*
 * Runnable that reports a surface change at a given time. It emits analytics event code 26 for the
 * current period and, if that surface is still the player's current one, queues event 26 to the
 * listener dispatcher and flushes it.
 */
package app.ads4;

import android.view.Surface;

public final class SurfaceUpdateTask implements Runnable {
    public final RequestHolder2 holder;

    public final long timeMs;

    public final Object surface;

    public SurfaceUpdateTask(RequestHolder2 lastImpressionInfoHolder, Surface surface, long timeMs) {
        this.holder = lastImpressionInfoHolder;
        this.surface = surface;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        RequestHolder2 lastImpressionInfoHolder = this.holder;
        Object obj = this.surface;
        long timeMs = this.timeMs;
        RequestField field = lastImpressionInfoHolder.request;
        int sdkInt = Util.SDK_INT;
        // The holder's request field must be an AudioListener, or the cast throws
        // ClassCastException.
        AudioListener audioListener = (AudioListener) field;
        SimplePlayer constants2 = audioListener.constants;
        PlayerEventTracker analyticsCollector = constants2.tracker;
        TrackSnapshot mediaPeriodId = analyticsCollector.getEventWindowForCurrentPeriod();
        analyticsCollector.generateEvent(mediaPeriodId, 26, new ActionCallback(mediaPeriodId, obj, timeMs));
        // Reference comparison: an update for a surface that has since been replaced sends only
        // the analytics event.
        if (constants2.currentSurface == obj) {
            ListenerDispatcher2 analyticsListener = constants2.dispatcher;
            analyticsListener.queueEvent(26, EmptyConsumer.INSTANCE);
            analyticsListener.flushEvents();
            return;
        }
    }
}
