/*
 * Passes a view id to View.setNextClusterForwardId, taking the id before the view.
 */
package compat;

import android.view.View;

public final class ClusterCompat {

  public static void setNextClusterForwardId(int i, View v) {
    v.setNextClusterForwardId(i);
  }
}
