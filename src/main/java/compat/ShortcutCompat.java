/*
 * Reports whether the platform marks the given ShortcutInfo as cached.
 */
package compat;

import android.content.pm.ShortcutInfo;

public final class ShortcutCompat {

  public static boolean isCached(ShortcutInfo shortcut) {
    return shortcut.isCached();
  }
}
