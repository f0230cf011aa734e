/*
 * Adapts a Task into a WrappedValue, attaching a completion listener that runs on
 * Executors2.DIRECT.
 */
package app.ads4;

import com.google.android.gms.tasks.Task;

public final class TaskUtils {
    public static WrappedValue toFuture(Task task) {
        WrappedValue wrappedValue = new WrappedValue(task);
        task.addOnCompleteListener(Executors2.DIRECT, new TaskCallback(wrappedValue, 5));
        return wrappedValue;
    }
}
