/*
 * Loads, on its executor, a Bundle built from values the app keeps in SharedPreferences.
 * buildBundle walks a JSON array of entries, each naming a bundle key, a preferences path and a
 * type code. It reads the stored value and copies it into the Bundle only when its runtime type
 * matches the requested kind. Entries with missing keys, unknown types, bad paths or absent values
 * are skipped, so the result may be empty.
 */
package app.ads4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BundleFromPrefs implements  app.ads4.Loader {
    public final app.ads4.ExecutorWithFuture executor;
    public final Context context;

    public BundleFromPrefs(Context context, app.ads4.Scheduler executor)
    {
        super();
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getType()
    {
        return 37;
    }

    @Override
    public final app.ads4.ListenableFuture load()
    {
        // Wraps this loader in a BundleLoaderTask and submits it, returning the executor's future
        // rather than doing the work here.
        return this.executor.submitTask(new app.ads4.BundleLoaderTask(this, 1));
    }

    public static android.os.Bundle buildBundle(android.content.Context context, org.json.JSONArray linkedLibraryArray)
    {
        Bundle prefsBundle = new Bundle();
        int i = 0;
        while (i < linkedLibraryArray.length()) {
            JSONObject entry = linkedLibraryArray.optJSONObject(i);
            String str = entry.optString("bk");
            String str2 = entry.optString("sk");
            // A missing type yields -1, which, like any code other than 0, 1 or 2, maps to 0 and
            // causes the entry to be skipped.
            int flag = entry.optInt("type", -1);

            // 1 = string, 2 = number, 3 = boolean, 0 = unsupported
            int prefType;
            if (flag == 0) {
                prefType = 1;
            } else if (flag == 1) {
                prefType = 2;
            } else if (flag == 2) {
                prefType = 3;
            } else {
                prefType = 0;
            }

            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && prefType != 0) {
                final String[] splittedPref = str2.split("/");
                Object valueToSet = null;
                // Only paths with one or two parts are read. "flag" reads the default preferences
                // and "file/flag" reads the named file, while "a/b/c" leaves the value null.
                if ((splittedPref.length <= 2) && (splittedPref.length != 0)) {
                    SharedPreferences preferences;
                    String prefName;
                    if (splittedPref.length == 1) { // no preferences file given
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        prefName = splittedPref[0];
                    } else {
                        preferences = context.getSharedPreferences(splittedPref[0], 0);
                        prefName = splittedPref[1];
                    }
                    // getAll returns whatever type was stored, so the type checks below decide
                    // whether the value is kept.
                    valueToSet = preferences.getAll().get(prefName);
                }

                if (valueToSet != null) {
                    if (prefType == 1) {
                        if (valueToSet instanceof String) {
                            prefsBundle.putString(str, (String) valueToSet);
                        }
                    } else if (prefType == 2) {
                        // Integer, Long and Float are each stored with their own Bundle type; any
                        // other stored number type is dropped.
                        if (valueToSet instanceof Integer) {
                            prefsBundle.putInt(str, (Integer) valueToSet);
                        } else if (valueToSet instanceof Long) {
                            prefsBundle.putLong(str, (Long) valueToSet);
                        } else if (valueToSet instanceof Float) {
                            prefsBundle.putFloat(str, (Float) valueToSet);
                        }
                    } else if (valueToSet instanceof Boolean) {
                        prefsBundle.putBoolean(str, (Boolean) valueToSet);
                    }
                }
            }
            i++;
        }

        return prefsBundle;
    }
}
