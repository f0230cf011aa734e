package app.measurement3;

import android.os.RemoteException;
import android.os.SystemClock;

/**
 * Runnable that records when it was created and reports failures of {@link #execute()} to its
 * owner. {@link #onFinish()} runs when execution is skipped or fails.
 */
public abstract class TimedTask implements Runnable {
    public final AnalyticsCore owner;
    public final boolean rethrowOnFailure;
    public final long startWallTime;
    public final long startElapsedTime;

    public TimedTask(AnalyticsCore owner, boolean rethrowOnFailure) {
        this.owner = owner;
        this.startWallTime = System.currentTimeMillis();
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.rethrowOnFailure = rethrowOnFailure;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        if (owner.measurementEnabled) {
            onFinish();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            owner.logError(e, false, rethrowOnFailure);
            onFinish();
        }
    }

    public void onFinish() {}
}
