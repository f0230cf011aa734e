/*
 * Maps a StringPair2 to its value: null or empty gives "", and with ad debug logging on, any other
 * value becomes a fixed marker.
 */
package app.ads4;

import android.text.TextUtils;

public final class DebugTagMapper implements Function {
  public static final DebugTagMapper INSTANCE = new DebugTagMapper();

  @Override
  public final Object apply(Object obj) {
    String token = ((StringPair2) obj).value;
    if (TextUtils.isEmpty(token)) {
      return "";
    } else if (Constants3.isAdDebugLogEnabled()) {
      return "fakeForAdDebugLog";
    } else {
      return token;
    }
  }
}
