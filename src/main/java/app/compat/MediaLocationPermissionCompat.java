/*
 * Checks whether the app holds ACCESS_MEDIA_LOCATION and returns the PackageManager granted or
 * denied code.
 */
package app.compat;

import android.content.Context;

public final class MediaLocationPermissionCompat
{
    public static int checkMediaLocationPermission(Context context)
    {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
