/*
 * An AsyncTask that, when it finishes, takes the next task from a shared TaskQueueHolder and
 * starts it on that holder's executor, so queued tasks run one after another.
 */
package app.ads4;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedAsyncTask extends AsyncTask {
    /**
     * Stays null unless set from outside; with null, finishing starts nothing.
     */
    public TaskQueueHolder taskQueue;
    public final DelayedValue executor;

    public QueuedAsyncTask(DelayedValue slot) {
        this.executor = slot;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        executeNext((String) obj);
    }

    public void executeNext(String str) {
        TaskQueueHolder taskQueue = this.taskQueue;
        if (taskQueue != null) {
            // activeTask becomes the polled task, which is null on an empty queue, leaving no
            // active task.
            taskQueue.activeTask = null;
            QueuedAsyncTask next = (QueuedAsyncTask) ((ArrayDeque) taskQueue.pendingTasks).poll();
            taskQueue.activeTask = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) taskQueue.executor);
            }
        }
    }
}
