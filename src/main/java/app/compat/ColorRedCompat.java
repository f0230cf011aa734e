/*
 * Reads component 0 of a Color, red in RGB models, as a float.
 */
package app.compat;

import android.graphics.Color;

public final class ColorRedCompat
{
    public static float getRedComponent(Color color)
    {
        return color.getComponent(0);
    }
}
