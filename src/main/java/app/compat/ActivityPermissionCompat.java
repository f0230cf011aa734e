/*
 * Requests the given runtime permissions from an activity, always with request code 2.
 */
package app.compat;

import android.app.Activity;

public final class ActivityPermissionCompat
{
    public static void requestPermissions(Activity activity, String[] stringArray)
    {
        activity.requestPermissions(stringArray, 2);
    }
}
