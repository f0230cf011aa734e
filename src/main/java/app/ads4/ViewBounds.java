/*
 * Immutable rectangle built from an origin and a size: right is left plus width and bottom is top
 * plus height; e.g. left 10 and width 30 give right 40.
 */
package app.ads4;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ViewBounds {

  public final float left;

  public final float top;

  public final float right;

  public final float bottom;

  public final int flags;

  public ViewBounds(int flags, float left, float top, float width, float height) {
    this.left = left;
    this.top = top;
    this.right = left + width;
    this.bottom = top + height;
    this.flags = flags;
  }
}
