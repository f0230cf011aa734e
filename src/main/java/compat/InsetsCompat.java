/*
 * Sets insets of the given type on a WindowInsets.Builder, whether or not those insets are
 * visible.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsCompat {

  public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets data) {
    builder.setInsetsIgnoringVisibility(type, data);
  }
}
