package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * Posted on the main thread when a ScriptLoadTask has run (kind 4, the only kind the code posts):
 * the task leaves the shared running-task registry, so cancelTasksFor no longer aborts it.
 */
public final class CleanupTask implements Runnable {
    public final ScriptLoadTask task;
    public final int kind;

    public CleanupTask(ScriptLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        zzt.zzy().tasks.remove(this.task);
    }
}
