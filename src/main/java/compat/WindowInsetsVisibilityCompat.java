/*
 * Sets whether insets of the given type are visible on a WindowInsets.Builder.
 */
package compat;

import android.view.WindowInsets;

public final class WindowInsetsVisibilityCompat {

  public static void setVisible(WindowInsets.Builder builder, int param, boolean parameter) {
    builder.setVisible(param, parameter);
  }
}
