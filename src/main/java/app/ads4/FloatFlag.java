/*
 * Float Flag, built with type code 1, that reads its value from JSON, SharedPreferences or a
 * Bundle, using the default when the key is absent. It writes the value through a
 * SharedPreferences editor.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {
  public FloatFlag(String key, Float value) {
    super(1, key, value);
  }

  @Override
  public final Object readFromJson(JSONObject object) {
    // optDouble yields a double, which is narrowed to float; a missing or non-numeric entry gives
    // the default.
    return (float) object.optDouble(key, ((Float) defaultValue).floatValue());
  }

  @Override
  public final Object readFromPrefs(SharedPreferences prefs) {
    return prefs.getFloat(key, (Float) defaultValue);
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // Only Bundle lookups add the "com.google.android.gms.ads.flag." prefix; JSON and preferences
    // use key unchanged.
    if (!bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
      return (Float) defaultValue;
    }
    return bundle.getFloat("com.google.android.gms.ads.flag.".concat(key));
  }

  @Override
  public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
    Float f = (Float) obj;
    editor.putFloat(key, f);
  }
}
