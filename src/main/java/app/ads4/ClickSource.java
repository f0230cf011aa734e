package app.ads4;

import android.content.Context;

/**
 * The click source an AdRequestBundle is built with: what FactoryProvider's default type makes over
 * the app context and the session tracker. It is not a SessionManager, which is the
 * media-source manager. No member of it is read.
 */
public final class ClickSource {
    public final Context context;
    public final SessionTracker tracker;

    public ClickSource(Context context, SessionTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }
}
