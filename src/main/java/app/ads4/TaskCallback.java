/*
 * Passes a completed Task's outcome into a WrappedValue future.
 */
package app.ads4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completes a {@link WrappedValue} with its task's outcome: the result, the failure, or cancelled. */
public final class TaskCallback implements OnCompleteListener {
    public final WrappedValue future;
    public final int kind;

    public TaskCallback(WrappedValue future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Checked first, since a cancelled task also reports unsuccessful and would otherwise
        // complete as failed.
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.set(task.getResult());
        } else {
            Exception failure = task.getException();
            // A failed task with no exception still fails the future, with an
            // IllegalStateException.
            future.setException(failure != null ? failure : new IllegalStateException("Task failed."));
        }
    }
}
