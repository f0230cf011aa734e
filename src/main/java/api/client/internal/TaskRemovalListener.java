/*
 * Attached to a task so that, once the task finishes, its TaskCompletionSource is removed from the
 * tracker's pending set; success, failure and cancellation are handled alike.
 */
package api.client.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final PendingResultTracker manager;
    public final TaskCompletionSource source;

    public TaskRemovalListener(PendingResultTracker manager, TaskCompletionSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        manager.pendingTasks.remove(source);
    }
}
