/*
 * Service request that asks a remote overlay display service to dismiss an overlay. execute builds
 * a Bundle from the dismiss request's session token and app id plus the caller's package name. It
 * then calls onSignalFailed on the service binder, passing an OverlayCallback tied to the
 * listener. A RemoteException is logged and fails taskSource with a RuntimeException that wraps
 * it.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class OverlayDismissTask extends ServiceRequest {
    public final OverlayInfo overlayInfo;
    public final DismissRequest tokenSource;
    public final OverlayListener listener;
    public final TaskCompletionSource taskSource;

    public OverlayDismissTask(
            OverlayInfo overlayInfo,
            TaskCompletionSource source,
            OverlayDisplayDismissRequest tokenSource,
            OverlayListener listener,
            TaskCompletionSource taskSource) {
        // source goes to the base request, while taskSource is the one failed on a remote error;
        // the two may be different objects.
        super(source);
        this.overlayInfo = overlayInfo;
        this.tokenSource = tokenSource;
        this.listener = listener;
        this.taskSource = taskSource;
    }

    @Override
    public final void execute() {
        try {
            OverlayInfo overlayInfo = this.overlayInfo;
            // The binder is cast to OverlayDisplayService, so the holder must already hold a
            // binder of that type. A null binder throws NullPointerException at the call, and this
            // handler does not catch it.
            IInterface binder = overlayInfo.holder.binder;
            DismissRequest tokenSource = this.tokenSource;
            String callerPackage = overlayInfo.packageName;
            Bundle bundle = new Bundle();
            bundle.putString("sessionToken", tokenSource.getSessionToken());
            bundle.putString("callerPackage", callerPackage);
            bundle.putString("appId", tokenSource.getAppId());
            ((OverlayDisplayService) binder).onSignalFailed(bundle,
                    new OverlayCallback(this.overlayInfo, listener));
        } catch (RemoteException e) {
            OverlayInfo.LOGGER.log(e, "dismiss overlay display from: %s", this.overlayInfo.packageName);
            // trySetException leaves the task unchanged if it has already completed.
            this.taskSource.trySetException(new RuntimeException(e));
        }
    }

}
