/*
 * Resolves a color resource id to an ARGB int through the context's theme.
 */
package app.compat;

import android.content.Context;

public final class ContextColorCompat
{
    public static int getContextColor(int resourceId, Context context)
    {
        return context.getColor(resourceId);
    }
}
