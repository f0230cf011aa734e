/*
 * Reads counter values and an emulator flag from the app's default SharedPreferences. The
 * preferences and an editor are obtained once in the constructor. Each getter builds a key and
 * falls back to a default when that key is missing.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressLint("CommitPrefEdits")
public final class CounterPrefs {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public CounterPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public String getDownloadCounter(int i) {
        // Keys are indexed; for example, i = 3 reads DOWNLOAD_COUNTER_3.
        return preferences.getString("DOWNLOAD_COUNTER_" + i, "");
    }

    public float getRateCounter(int i) {
        // Falls back to 4.8 when RATE_COUNTER_i was never stored.
        return preferences.getFloat("RATE_COUNTER_" + i, 4.8F);
    }

    /** Ads are held back on an emulator (Emulator_Storage, stored by AdApplication at start). */
    public boolean isAdBlocked() {
        // Reads false when the key was never written.
        return preferences.getBoolean("Emulator_Storage", false);
    }

}
