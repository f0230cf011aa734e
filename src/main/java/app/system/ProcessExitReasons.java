/*
 * Lists the app's historical process exit reasons; null package, pid 0 and max 0 ask for every
 * record.
 */
package app.system;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons
{
    public static List getProcessExitReasons(ActivityManager activityManager)
    {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
