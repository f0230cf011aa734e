/*
 * Looks up two methods by reflection once, when the class loads: JobScheduler.scheduleAsPackage
 * and UserHandle.myUserId. Below API level 24, or when either method is not declared, the matching
 * field stays null, so callers must check for null before invoking it.
 */
package app.measurement3;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

@TargetApi(24)
public final class JobReflection {
    @Nullable
    public static final Method scheduleAsPackageMethod;
    @Nullable
    public static final Method myUserIdMethod;

    static {
        Method declaredMethod = null;
        Method method;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The lookup needs the exact parameter list, in order: JobInfo, String, int,
                // String.
                method = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, int.class,
                        String.class);
            } catch (NoSuchMethodException ignored) {
                method = null;
            }
        } else {
            method = null;
        }
        scheduleAsPackageMethod = method;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                declaredMethod = UserHandle.class.getDeclaredMethod("myUserId");
            } catch (NoSuchMethodException ignored) {
            }
        }
        myUserIdMethod = declaredMethod;
    }
}
