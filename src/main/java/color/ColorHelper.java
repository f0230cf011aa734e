package color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

/**
 * Theme colours and colour blending.
 */
public final class ColorHelper {
    private ColorHelper() {}

    /** The colour the theme gives the attribute, or the default when the theme has none. */
    @ColorInt
    public static int getColor(Context context, int attr, @ColorInt int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    /** Mixes two colours channel by channel: fraction 0 gives from, 1 gives to. */
    @ColorInt
    public static int blendColors(float fraction, @ColorInt int from, @ColorInt int to) {
        float keep = 1f - fraction;
        return Color.argb(
            Math.round(Color.alpha(from) * keep + Color.alpha(to) * fraction),
            Math.round(Color.red(from) * keep + Color.red(to) * fraction),
            Math.round(Color.green(from) * keep + Color.green(to) * fraction),
            Math.round(Color.blue(from) * keep + Color.blue(to) * fraction));
    }
}
