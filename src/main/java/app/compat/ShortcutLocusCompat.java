/*
 * Reads the LocusId stored on a built ShortcutInfo, null when none was set.
 */
package app.compat;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusCompat
{
    public static LocusId getLocusId(ShortcutInfo shortcutInfo)
    {
        return shortcutInfo.getLocusId();
    }
}
