/*
 * Works out the colour to draw a background at a given elevation. The constructor reads the
 * overlay flag, overlay, accent and surface colours from the theme, plus display density, once.
 * compositeOverlay tints only backgrounds whose opaque colour equals the surface colour. It blends
 * in the overlay colour by an elevation-based fraction, adds a faint accent layer, and restores
 * the original alpha.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import color.ColorHelper;

import com.ixlavan.Call.Video.gamerside.R;

import theme.AttributeResolver;

public final class ElevationOverlayProvider {
    /**
     * Rounds to 5 out of 255, the alpha given to the accent layer.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int overlayAccentColor;
    public final int overlayColor;
    public final boolean overlayEnabled;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(@NonNull Context context) {
        this.overlayEnabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ColorHelper.getColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = ColorHelper.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorHelper.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @ColorInt
    public final int compositeOverlay(float elevation, @ColorInt int backgroundColor) {
        float fraction;
        // Alpha is forced to 255 before comparing, so a translucent version of the surface colour
        // still matches.
        if (this.overlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
            // Overlay strength grows logarithmically with elevation relative to screen density
            if (this.density <= 0.0f || elevation <= 0.0f) {
                fraction = 0.0f;
            } else {
                // Elevation is measured against density. When elevation equals density, log1p(1)
                // is about 0.693, giving (4.5*0.693+2)/100, about 0.051 or 5%. The cap of 1 is
                // reached only at very large elevations.
                fraction = Math.min(((4.5f * ((float) Math.log1p(elevation / this.density))) + 2.0f) / 100.0f, 1.0f);
            }
            int origAlpha = Color.alpha(backgroundColor);
            // Blending works on the opaque colour, and origAlpha is put back on the result at the
            // end.
            int composite = ColorUtils.setAlphaComponent(backgroundColor, 255);
            int compositedBg = ColorHelper.blendColors(fraction, composite, this.overlayColor);
            // The accent layer is skipped at zero fraction or when no accent colour is set.
            if (fraction > 0.0f && this.overlayAccentColor != 0) {
                int overlay = ColorUtils.setAlphaComponent(this.overlayAccentColor, OVERLAY_ALPHA);
                compositedBg = ColorUtils.compositeColors(overlay, compositedBg);
            }
            return ColorUtils.setAlphaComponent(compositedBg, origAlpha);
        }
        return backgroundColor;
    }
}
