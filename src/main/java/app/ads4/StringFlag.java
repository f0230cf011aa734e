/*
 * String-valued flag that reads its value from JSON, shared preferences or a Bundle, falls back to
 * the default when the key is absent, and writes the value back to preferences.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
  public StringFlag(String key, String defaultValue) {
    super(1, key, defaultValue);
  }

  @Override
  public final Object readFromJson(JSONObject json) {
    return json.optString(this.key, (String) this.defaultValue);
  }

  @Override
  public final Object readFromPrefs(SharedPreferences prefs) {
    return prefs.getString(this.key, (String) this.defaultValue);
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // Bundle keys carry a fixed prefix before the flag key. containsKey is checked first, so a key
    // that is present with a null value yields null rather than the default.
    return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key))
        ? bundle.getString("com.google.android.gms.ads.flag.".concat(this.key))
        : (String) this.defaultValue;
  }

  @Override
  public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
    String s = (String) value;
    editor.putString(this.key, s);
  }
}
