/*
 * Caches one boolean preference from the store's SharedPreferences. getValue reads the key once,
 * falling back to the default, and serves the cached field afterwards. setValue writes the new
 * value with apply and updates the cache.
 */
package app.measurement;

import app.connection2.Preconditions;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class CachedBooleanPref {
    public final PreferencesStore prefs;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public CachedBooleanPref(PreferencesStore booleanSetting, String str, boolean lazy) {
        this.prefs = booleanSetting;
        Preconditions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = lazy;
    }

    @WorkerThread
    public final boolean getValue() {
        // loaded records that storage was read, so after the first call getValue returns the
        // cached field without another lookup.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefs.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    @WorkerThread
    public final void setValue(boolean z) {
        SharedPreferences.Editor editorEdit = this.prefs.getPreferences().edit();
        editorEdit.putBoolean(this.key, z);
        editorEdit.apply();
        this.value = z;
    }
}
