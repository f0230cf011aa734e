/*
 * Holds MUTABLE_FLAG, which is 33554432 on API level 31 and later and 0 below it.
 */
package app.measurement3;

import android.os.Build;

public final class BuildFlags
{
    public static final int MUTABLE_FLAG;
    
    static {
        MUTABLE_FLAG = (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
    }
}
