/*
 * Reads component 3 of a Color, its alpha, as a float.
 */
package app.compat;

import android.graphics.Color;

public final class ColorAlphaCompat
{
    public static float getAlphaComponent(Color color)
    {
        return color.getComponent(3);
    }
}
