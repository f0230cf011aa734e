/*
 * Holds a handler bound to the main looper, which its worker-thread methods create lazily. It also
 * holds session, engagement and job helpers, each given this object when built.
 */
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
        // The handler is created once and reused; checkInitialized runs first on every call.
        if (this.handler == null) {
            this.handler = new CallbackHandler(Looper.getMainLooper());
        }

    }

    /** Removes the delayed pause still queued on the handler, so that a new one replaces it. */
    @WorkerThread
    public final void cancelPendingTasks() {
        ensureHandler();
        // Only the job helper's pending runnable is removed; with nothing pending, the call just
        // makes sure the handler exists.
        if (this.jobHelper.pendingRunnable != null) {
            this.handler.removeCallbacks(this.jobHelper.pendingRunnable);
        }
    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }
}
