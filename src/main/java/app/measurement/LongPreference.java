/*
 * Caches one long from the shared preferences. getValue reads it on its first call and keeps it;
 * set writes to storage and updates the cache together.
 */
package app.measurement;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import app.connection2.Preconditions;

/** One long value of the measurement preferences, read once and then kept. */
public final class LongPreference {
    public final PreferencesStore prefs;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPreference(PreferencesStore prefs, String key, long defaultValue) {
        this.prefs = prefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // With no stored entry the default is used and cached, so a key built with default 0
            // reads 0 until set is called.
            this.value = this.prefs.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    @WorkerThread
    public final void set(long value) {
        SharedPreferences.Editor editor = this.prefs.getPreferences().edit();
        editor.putLong(this.key, value);
        editor.apply();
        // apply writes in the background, so the cache is updated here to make the new value
        // visible at once.
        this.value = value;
    }
}
