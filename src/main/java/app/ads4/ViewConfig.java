/*
 * Immutable holder of width and height bounds, padding, gravity and a scale factor. The
 * constructor takes them in the order minWidth, minHeight, maxWidth, maxHeight, padding, gravity,
 * scale.
 */
package app.ads4;

public final class ViewConfig {
   public final int gravity;
   public final int maxHeight;
   public final int maxWidth;
   public final int minHeight;
   public final int minWidth;
   public final int padding;
   public final float scale;

   public ViewConfig(int minWidth, int minHeight, int maxWidth, int maxHeight, int padding, int gravity, float scale) {
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.padding = padding;
      this.gravity = gravity;
      this.scale = scale;
   }
}
