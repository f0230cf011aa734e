/*
 * Returns Context.checkSelfPermission for UPDATE_DEVICE_STATS: PackageManager.PERMISSION_GRANTED
 * when this app holds it, PERMISSION_DENIED otherwise.
 */
package app.measurement3;

import android.content.Context;

public final class PermissionChecker
{
    public static int hasUpdateDeviceStats(Context ctx)
    {
        return ctx.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
