/*
 * Exposes the default shared preferences and a single editor over them, so callers read and write
 * keys directly through the public fields.
 */
package app.prefs2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferencesEditor {

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    @SuppressLint({"CommitPrefEdits", "SimpleDateFormat"})
    public PreferencesEditor(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

}
