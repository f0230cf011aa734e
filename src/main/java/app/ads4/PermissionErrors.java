/*
 * Reports whether a throwable is an ErrnoException carrying EACCES, the POSIX permission-denied
 * error code, for callers on API 21 and above.
 */
package app.ads4;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class PermissionErrors {

    /**
     * Returns false for null or any other exception type, since the check behind it starts with
     * instanceof.
     */
    public static boolean isAccessDenied(Throwable throwable) {
        return isEaccesError(throwable);
    }

    @DoNotInline
    private static boolean isEaccesError(@Nullable Throwable throwable) {
        if (!(throwable instanceof ErrnoException)) {
            return false;
        }
        int i = ((ErrnoException) throwable).errno;
        return i == OsConstants.EACCES;
    }
}
