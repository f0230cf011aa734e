/*
 * A long-valued flag that reads its value from a Bundle, JSON or SharedPreferences, falling back
 * to its default, and writes it back to preferences.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlagValue extends app.ads4.Flag {
    public LongFlagValue(String key, Long defaultValue)
    {
        super(1, key, defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle)
    {
        String str = "com.google.android.gms.ads.flag.";
        String str2 = this.key;

        // Only the Bundle lookup adds the fixed prefix. A key k is looked up there as the prefix
        // followed by k, while JSON and preferences use k itself.
        return ((Long) (bundle.containsKey(str.concat(str2)) ? Long.valueOf(bundle
                    .getLong(str.concat(str2))) : this.defaultValue));
    }

    @Override
    public final Object readFromJson(JSONObject json)
    {
        return Long.valueOf(json.optLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences preferences)
    {
        return Long.valueOf(preferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value)
    {
        editor.putLong(this.key, ((Long) value).longValue());
    }
}
