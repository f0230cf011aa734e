/*
 * Computes a PendingIntent flag and an empty ClipData once, at class load, and offers a bitmask
 * test.
 */
package app.ads4;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;

public final class IntentFlags {
  public static final int pendingIntentFlag;
  public static final ClipData emptyClipData;

  static {
    int i;
    // Only API levels above 22 get the nonzero flag.
    if (Build.VERSION.SDK_INT > 22) {
      i = 67108864;
    } else {
      i = 0;
    }
    pendingIntentFlag = i;
    emptyClipData = ClipData.newIntent("", new Intent());
  }

  /**
   * True only when every bit of flag is set in flags. For example, flags 6 with flag 2 gives true,
   * and with flag 1 gives false.
   */
  public static boolean hasFlag(int flags, int flag) {
    return (flags & flag) == flag;
  }
}
