/*
 * Runnable that switches on kind: 0 clears a SchedulerHolder's running flag, and any other kind
 * reports error 5 through an ErrorReporter.
 */
package app.ads4;

import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzay;

public final class TaskRunnable6 implements Runnable {
    public final Object target;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SchedulerHolder holder = (SchedulerHolder) target;
                holder.running = false;
                return;
            }
            default: {
                ErrorReporter task = (ErrorReporter) target;
                // Throws on a null target before anything else runs.
                task.getClass();
                zzay.zzb();
                UiHandler handler = AdUtils2.mainHandler;
                // On the main thread the report happens inline; on any other thread a
                // CallbackRunnable of kind 2 is posted to the main handler instead.
                boolean isMain = Looper.myLooper() == Looper.getMainLooper();
                if (isMain) {
                    task.reportError(5);
                } else {
                    handler.post(new CallbackRunnable(task, 2));
                }
                return;
            }
        }
    }

    public TaskRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
