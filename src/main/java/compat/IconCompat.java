/*
 * Wraps two platform calls: one builds an adaptive Icon from a content Uri, and the other sets
 * insets of one type on a WindowInsets.Builder.
 */
package compat;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.WindowInsets;

public final class IconCompat {

  public static Icon createAdaptiveIcon(Uri fd) {
    return Icon.createWithAdaptiveBitmapContentUri(fd);
  }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
