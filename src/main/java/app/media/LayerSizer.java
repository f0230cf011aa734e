/*
 * Resizes the second layer, index 1, of a LayerDrawable to the given width and height.
 */
package app.media;

import android.graphics.drawable.LayerDrawable;

public final class LayerSizer {
    public static void setLayerSize(LayerDrawable layerDrawable, int intrinsicWidth, int intrinsicHeight) {
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
    }
}
