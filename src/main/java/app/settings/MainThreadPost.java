package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.Kt;

/**
 * Reads the push library's stored settings. The context is the one the application hands to the
 * push set-up (Kt.default_ in HelperApplication); before that, every read gives the default.
 */
public final class MainThreadPost {
  public static final String PREFS_FILE = "OneSignal";

  private MainThreadPost() {}

  public static String getString(String prefsFile, String key, String defaultValue) {
    Context context = Kt.context;
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences prefs = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
    return prefs.getString(key, defaultValue);
  }
}
