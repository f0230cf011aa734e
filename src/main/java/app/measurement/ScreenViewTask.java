/*
 * Logs a screen_view event from the captured bundle. It then passes the logging result to the
 * tracker's sendScreenView, together with both screen params, the timestamp and true.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable
{
    public final ScreenTracker analytics;
    public final Bundle bundle;
    public final EventParams pendingEvent;
    public final long timestamp;

    public final void run()
    {
        ScreenTracker analytics = this.analytics;
        Bundle bundle = this.bundle;
        EventParams screenEvent = this.screenEvent;
        EventParams pendingEvent = this.pendingEvent;
        long timestamp = this.timestamp;
        // These removals change the caller's bundle, so the screen_name and screen_class keys are
        // missing from the logged event and from any later reader of the same bundle.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        analytics.sendScreenView(screenEvent, pendingEvent, timestamp, true,
                analytics.controller.getEventSink().logEvent("screen_view", bundle, null, false));
    }

    public ScreenViewTask(final ScreenTracker g, final Bundle g1, final EventParams screenInfo, final EventParams screenInfo2, final long duration)
    {
        analytics = g;
        bundle = g1;
        screenEvent = screenInfo;
        pendingEvent = screenInfo2;
        timestamp = duration;
    }

    public final EventParams screenEvent;
}
