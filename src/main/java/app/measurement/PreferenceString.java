/*
 * Caches one string preference: the first read loads it from the store's SharedPreferences and
 * later reads return the cached copy, while each write updates both.
 */
package app.measurement;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import app.connection2.Preconditions;

public final class PreferenceString {

    public final PreferencesStore preferences;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public PreferenceString(final PreferencesStore preferencesStore, final String key) {
        preferences = preferencesStore;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    @WorkerThread
    public final String getCachedValue() {
        if (!loaded) {
            // The flag is set before the read, and a missing key caches null, so the preference is
            // read only once.
            loaded = true;
            String string = preferences.getPreferences().getString(key, null);
            cachedValue = string;
        }
        return cachedValue;
    }

    @WorkerThread
    public final void setCachedValue(final String cachedValue) {
        SharedPreferences.Editor ed = preferences.getPreferences().edit();
        ed.putString(key, cachedValue);
        // apply saves in the background; loaded is left untouched, so if no read has happened yet,
        // the next read loads from the preferences.
        ed.apply();
        this.cachedValue = cachedValue;
    }

}
