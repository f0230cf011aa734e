package compat;

import android.graphics.drawable.Icon;

/**
 * Returns the resource id that the platform Icon reports through getResId.
 */
public final class IconResCompat {

  public static int getResId(Icon icon) {
    return icon.getResId();
  }
}
