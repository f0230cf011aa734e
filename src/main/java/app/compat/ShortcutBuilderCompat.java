/*
 * Sets the LocusId on a ShortcutInfo builder before the shortcut is built.
 */
package app.compat;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderCompat
{
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId)
    {
        builder.setLocusId(locusId);
    }
}
