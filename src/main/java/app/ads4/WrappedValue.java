package app.ads4;

import com.google.android.gms.tasks.Task;

/** The future of a Play services {@link Task}: completed by a {@link TaskCallback} when the task completes. */
public final class WrappedValue extends TaskFuture {
    public final Task task;

    public WrappedValue(Task task) {
        this.task = task;
    }
}
