package api.client.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * One call queued on an ApiRequest: run once connected, or failed with a Status or an exception.
 * type tells the kinds of call apart (2: a best-effort write).
 */
public abstract class ApiExceptionMapper {
    public final int type;

    public ApiExceptionMapper(int type) {
        this.type = type;
    }

    /** The Status a call fails with when the remote side throws. */
    public static Status toStatus(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void failWithStatus(@NonNull Status status);

    public abstract void failWithException(@NonNull RuntimeException exception);

    public abstract void execute(ApiRequest<?> request) throws DeadObjectException;

    public abstract void onConnectionStateChanged(@NonNull PendingResultTracker tracker, boolean signInRequired);
}
