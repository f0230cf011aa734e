package app.ads4;

import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement.AppMeasurementService;
import app.measurement.ReferrerInfo;
import app.measurement.RemoteServiceInterface;

/**
 * Runs one of several unrelated tasks chosen by kind. Kinds 1 and 2 have their own branch (kinds 0
 * and 3 are ContentFetchRunnable and SeekMapUpdateTask), and any other value falls to the
 * measurement reset branch.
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
            // Kind 0 (the content fetch view scan) is ContentFetchRunnable.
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
            case 2:
                EventDispatcher dispatcher = (EventDispatcher) this.second;
                Exception exc = (Exception) this.first;
                RequestField sinkListener = dispatcher.listener;
                int i = Util.SDK_INT;
                PlayerEventTracker collector = ((AudioListener) sinkListener).constants.tracker;
                TrackSnapshot snapshot = collector.getEventWindowForCurrentPeriod();
                collector.generateEvent(snapshot, 1014, new AudioErrorEvent(snapshot, exc));
                return;
            // Kind 3 (the seek map update) is SeekMapUpdateTask.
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
