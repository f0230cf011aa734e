/*
 * Runnable that stores an int selector and two untyped arguments. On run it casts the arguments
 * according to kind and forwards them to one of three targets.
 */
package lifecycle;

import androidx.lifecycle.DispatchQueue;

import com.applovin.exoplayer2.d.g_2;

import tasks.TaskQueue;

/**
 * Runnable, выполняющий одно из действий в зависимости от kind
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor checks nothing, so a mismatch between kind and argument types only shows up
     * as a ClassCastException when run executes.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // For example, kind 0 hands second to DispatchQueue.do__2 with first as the queue, and
        // kind 1 passes both objects to g_2.a_2.case_. Any other value, negatives included, reads
        // first as TrackParams and tracks its name and value on the TaskQueue in second.
        switch (kind) {
            case 0:
                DispatchQueue.do__2((DispatchQueue) first, (Runnable) second);
                return;
            case 1:
                g_2.a_2.case_(((g_2.a_2) first), (g_2) second);
                return;
            default:
                TaskQueue.TrackParams params = (TaskQueue.TrackParams) first;
                ((TaskQueue) second).track(params.name, params.value);
                return;
        }
    }
}
