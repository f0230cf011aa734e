package app.ads4;

import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement.AppMeasurementService;
import app.measurement.ReferrerInfo;
import app.measurement.RemoteServiceInterface;

/**
 * Runs one of several unrelated tasks chosen by kind. Kind 1 has its own branch (kinds 0, 2 and 3 are now ContentFetchRunnable, AudioSinkErrorTask and SeekMapUpdateTask), and
 * any other value falls to the measurement reset branch.
 */
public final class DispatchRunnable3 implements Runnable {

    /* Selects which task run() performs. */
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 (the content fetch view scan) is now ContentFetchRunnable.
            case 1:
                ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.second;
                String str = (String) this.first;
                VideoListener listener = adapter.listener;
                // Without a listener the error text is dropped.
                if (listener != null) {
                    ((AdVideoView) listener).sendEvent("exception", "what", "ExoPlayerAdapter exception", "extra", str);
                    return;
                }
                return;
            // Kind 2 (the audio sink error report) is now AudioSinkErrorTask.
            // Kind 3 (the seek map update) is now SeekMapUpdateTask.
            default:
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.first;
                RemoteServiceInterface binder = appMeasurementService.remoteService;
                // Without a binder the branch returns before finishCall is called.
                if (binder == null) {
                    appMeasurementService.controller.getLogger().warnLogger.log("Failed to reset data on the service: not connected to service");
                    return;
                }
                // A RemoteException is logged and finishCall still runs. Any other exception
                // leaves the branch before finishCall.
                try {
                    Preconditions.checkNotNullReference((ReferrerInfo) this.second);
                    binder.clearConditionalUserProperties((ReferrerInfo) this.second);
                } catch (RemoteException e2) {
                    ((AppMeasurementService) this.first).controller.getLogger().errorLogger.logWithArg(e2, "Failed to reset data on the service: remote exception");
                }
                ((AppMeasurementService) this.first).finishCall();
                return;
        }
    }

    /**
     * Takes its objects in the opposite order to the other constructor: obj becomes second and
     * obj2 becomes first.
     */
    public DispatchRunnable3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
