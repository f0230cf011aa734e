/*
 * Declares two static methods that take a MenuProvider and a non-null Menu; neither body reads or
 * changes its arguments.
 */
package compat;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderCompat {

  public static void onCreateMenu(MenuProvider provider, @NonNull Menu menu) {
  }

  public static void onPrepareMenu(MenuProvider provider, @NonNull Menu menu) {
  }
}
