/*
 * Static state: a flag for API levels below 24, and a UserManager field marked as guarded by
 * DirectBootUtils.class.
 */
package app.measurement3;

import android.os.Build;
import android.os.UserManager;

import androidx.annotation.GuardedBy;

public final class UserManagerHolder {
    public static volatile boolean preNougat = !(Build.VERSION.SDK_INT >= 24);
    @GuardedBy("DirectBootUtils.class")
    public static UserManager userManager;
}
