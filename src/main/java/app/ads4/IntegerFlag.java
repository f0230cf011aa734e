/*
 * An integer-valued flag. It reads its value under its key from JSON, SharedPreferences or a
 * Bundle, returns the default when the key is missing, and writes values back to preferences.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag {
    public IntegerFlag(String s, Integer v) {
        super(1, s, v);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // optInt also returns the default when the key is present but its value cannot be
        // converted to an int.
        return Integer.valueOf(jSONObject.optInt(this.key, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getInt(this.key, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the "com.google.android.gms.ads.flag." prefix, unlike JSON and
        // preference keys. containsKey is checked first because getInt alone returns 0 for a
        // missing key, not the default.
        if (!bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key))) {
            return (Integer) this.defaultValue;
        }
        return Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(this.key)));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        // obj must be an Integer. Any other type throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        editor.putInt(this.key, intValue);
    }
}
