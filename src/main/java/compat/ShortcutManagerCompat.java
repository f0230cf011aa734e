/*
 * Forwards a ShortcutInfo to the given ShortcutManager and returns the Intent that the manager
 * builds as a shortcut result.
 */
package compat;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutManagerCompat {

  public static Intent createShortcutResultIntent(ShortcutManager shortcutManager,
                                                  ShortcutInfo shortcut) {
    return shortcutManager.createShortcutResultIntent(shortcut);
  }
}
