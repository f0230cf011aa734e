package app.measurement;

import android.content.SharedPreferences;

import app.connection2.Preconditions;

/**
 * The monitoring sample of the preferences: when the window started, how many messages were
 * offered and the one kept (ConfigLogRunnable samples them).
 */
public final class SessionTimer {
    public final PreferencesStore store;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long windowMillis;

    public SessionTimer(PreferencesStore store, long windowMillis) {
        this.store = store;
        Preconditions.checkArgument(windowMillis >= 0L);
        // No keys are given for these prefs (PreferencesStore builds the timer with its window
        // only): each is keyed by its field's name.
        this.startKey = "SessionTimer.startKey";
        this.countKey = "SessionTimer.countKey";
        this.valueKey = "SessionTimer.valueKey";
        this.windowMillis = windowMillis;
    }

    /** Starts a new window now, with no message kept. */
    public final void reset() {
        this.store.checkOnWorkerThread();
        this.store.controller.clock.getClass();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startKey, now);
        editor.apply();
    }
}
