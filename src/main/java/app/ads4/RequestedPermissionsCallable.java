/*
 * Collects, in manifest order, the requested permissions whose request flags have bit 2 set. Bit 2
 * is PackageManager's REQUESTED_PERMISSION_GRANTED. The package lookup passes 4096, which is
 * PackageManager.GET_PERMISSIONS, so both permission arrays are filled.
 */
package app.ads4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsCallable implements Callable {

    public final AdSessionHost host;

    public RequestedPermissionsCallable(AdSessionHost host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        Context context = ContextUtils.getContext(host.context);
        ArrayList strings = new ArrayList();

        PackageInfo packageInfo;
        try {
            packageInfo =
                    Wrappers.packageManager(context)
                            .getPackageInfo(context.getApplicationInfo().packageName, 4096);
        } catch (PackageManager.NameNotFoundException ignored) {
            // An unknown package name yields an empty list instead of an exception.
            return strings;
        }

        // If either array is null, the result is an empty list.
        if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
            // Both arrays are indexed by i, and the loop is bounded by requestedPermissions alone.
            // For example, permissions [A, B] with flags [2, 0] give [A].
            for (int i = 0; ; i++) {
                String[] permissions = packageInfo.requestedPermissions;
                if (i >= permissions.length) {
                    break;
                }
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                    strings.add(permissions[i]);
                }
            }
        }
        return strings;
    }
}
