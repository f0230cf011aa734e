/*
 * Looks up exo_edit_mode_background_color as an ARGB int, resolved with no theme applied.
 */
package app.compat;

import android.content.res.Resources;

import com.ixlavan.Call.Video.gamerside.R;

public final class ResourceColorCompat
{
    public static int getEditModeBackgroundColor(Resources resources)
    {
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }
}
