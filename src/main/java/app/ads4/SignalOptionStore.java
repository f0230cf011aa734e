package app.ads4;

import android.content.SharedPreferences;

/** Plain stand-in for Google's per-app signal service (not rebuilt): where a signal client keeps its options (SignalCallable2 reads the paid-signal opt-ins here). */
public final class SignalOptionStore {
    public final SharedPreferences preferences;

    public SignalOptionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
