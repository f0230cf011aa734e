/*
 * Reads an API string, an emulator flag and another string from the app's default shared
 * preferences, giving "0" or false when a key is absent.
 */
package app.prefs2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AppPreferences {

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created up front and exposed publicly; writes made through it persist only
        // once a caller commits or applies it.
        editor = preferences.edit();
    }

    public final String getApnStorage() {
        return preferences.getString("APN_Storage", "0");
    }

    public final boolean isEmulator() {
        return preferences.getBoolean("Emulator_Storage", false);
    }

    public final String getFbnStorage() {
        return preferences.getString("FBN_Storage", "0");
    }

}
