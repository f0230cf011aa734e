/*
 * Boolean flag that reads its value under its key from JSON, shared preferences or a bundle,
 * falling back to the default when the key is absent, and writes it to preferences.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {
  @Override
  public final Object readFromJson(JSONObject json) {
    return json.optBoolean(super.key, ((Boolean) super.defaultValue).booleanValue());
  }

  @Override
  public final Object readFromPrefs(SharedPreferences prefs) {
    return prefs.getBoolean(super.key, (Boolean) super.defaultValue);
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // Bundle keys carry a fixed prefix before the flag key; when that entry is missing the flag's
    // default is returned, not getBoolean's false.
    if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(super.key))) {
      return Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(super.key)));
    }
    return (Boolean) super.defaultValue;
  }

  @Override
  public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
    Boolean v = (Boolean) value;
    editor.putBoolean(super.key, v);
  }

  public BooleanFlag(int id, String key, Boolean defaultValue) {
    super(id, key, defaultValue);
  }
}
