package app.measurement;

import android.os.Looper;

import androidx.annotation.WorkerThread;

import ipc.binder.CallbackHandler;

public final class MainThreadHelper extends BaseTracker {
    public final SessionHelper sessionHelper = new SessionHelper(this);
    public final EngagementState eventHelper = new EngagementState(this);
    public final JobHelper jobHelper = new JobHelper(this);
    public CallbackHandler handler;


    public MainThreadHelper(MeasurementController controller) {
        super(controller);
    }

    @WorkerThread
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new CallbackHandler(Looper.getMainLooper());
        }

    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }
}
