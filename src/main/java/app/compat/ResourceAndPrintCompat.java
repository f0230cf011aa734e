/*
 * Two unrelated wrappers: one resolves a color resource with no theme (null), the other sets the
 * duplex mode on a PrintAttributes builder.
 */
package app.compat;

import android.content.res.Resources;
import android.print.PrintAttributes;

public final class ResourceAndPrintCompat
{
    public static int getColorById(Resources resources, int colorRes)
    {
        return resources.getColor(colorRes, null);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode)
    {
        builder.setDuplexMode(duplexMode);
    }
}
