package app.ads4;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs QueuedAsyncTasks one at a time: execute starts a task at once when none is active and
 * queues it otherwise; each task's onPostExecute (QueuedAsyncTask.executeNext) starts the next one.
 */
public final class TaskQueueHolder {
    public final ArrayDeque pendingTasks = new ArrayDeque();
    public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    public QueuedAsyncTask activeTask;

    public final synchronized void execute(QueuedAsyncTask task) {
        task.taskQueue = this;
        if (this.activeTask == null) {
            this.activeTask = task;
            task.executeOnExecutor(this.executor);
        } else {
            this.pendingTasks.add(task);
        }
    }
}
