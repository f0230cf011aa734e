package app.ads4;

import android.content.Context;
import android.os.Looper;

/**
 * The reporter of ad-show signals to the ad service (ServiceProvider5's kind 0 builds it with the
 * app context and the ad code's background looper; InterstitialShower holds one). The service is
 * not rebuilt, so it keeps only what it is built with.
 */
public final class SignalReporter {
    public final Context context;
    public final Looper looper;

    public SignalReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    /** Reports a refused show; with no ad service here, the reason is logged. */
    public final void report(ShowSignalReason reason) {
        Logger3.info("Ad show signal: " + reason);
    }
}
