/*
 * Wraps the context's default SharedPreferences together with one Editor taken from it at
 * construction. Changes made through editor persist only once apply or commit is called on it.
 */
package app.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsEditor {

    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    public PrefsEditor(Context context) {

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

    }
}
