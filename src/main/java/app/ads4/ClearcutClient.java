package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for the client the ad library logs its usage events through (Google's remote
 * logging service, not rebuilt). Creating one starts its initialization on the background
 * executor; with no logging service to connect to it stays disabled, so nothing is ever sent.
 */
public final class ClearcutClient {
    public final Executor executor = Executors2.BACKGROUND;
    public volatile boolean enabled;
    /** The event EventLogger fills and sends while the client is enabled. */
    public final ClearcutEventBuilder eventBuilder = new ClearcutEventBuilder();

    public ClearcutClient(Context context) {
        this.executor.execute(() -> initialize(context));
    }

    /** Connects to the logging service; none is available, so the client stays disabled. */
    public void initialize(Context context) {
        this.enabled = false;
    }
}
