package app.ads4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad code's shared session state (reached through zzt.zzo()): the lock its shared clients are
 * read under, whether the network is available, the application context once one is known, and the
 * place failures of background jobs are reported to.
 */
public class AdSessionHost {
    public final Object lock = new Object();
    public final AtomicBoolean networkAvailable = new AtomicBoolean();
    public Context context;
    private final AppSettingsManager settingsManager = new AppSettingsManager();
    private final com.google.android.gms.ads.internal.util.zzj adUtil = new com.google.android.gms.ads.internal.util.zzj();
    private SessionTracker sessionTracker;
    /** The CSI reporter (a plain stand-in) TaskRunnable4's kind 2 reads under the lock; none is set here. */
    public ReportingClient reportingClient;

    /** The app's ad settings. */
    public AppSettingsManager getAdConfig() {
        return this.settingsManager;
    }

    /** The shared ad-state store (last session time, cached session value). */
    public com.google.android.gms.ads.internal.util.zzj getAdUtil() {
        return this.adUtil;
    }

    /**
     * The one ad session tracker (session ids, the stored session value) over the ad-state store,
     * made on first use. Its string is chosen: the client's id (zzay.zzd(); recalled from the ads library's
     * shared state, not checked against a lookup); the tracker keeps it
     * only as CacheStore.key, which nothing reads.
     */
    public SessionTracker getSessionTracker() {
        synchronized (this.lock) {
            if (this.sessionTracker == null) {
                this.sessionTracker = new SessionTracker(com.google.android.gms.ads.internal.client.zzay.zzd(), this.adUtil);
            }
            return this.sessionTracker;
        }
    }

    /**
     * Whether click URLs go out in the second dispatch mode for this context (RewardedAdController).
     * What decides it is the ad service's and is not rebuilt: the first mode is used.
     */
    public boolean isEnabledFor(Context context) {
        return false;
    }

    /** Reports a failure caught at the named place; nothing is sent anywhere, it is logged. */
    public void reportException(String where, Throwable error) {
        Logger3.error(where, error);
    }
}
