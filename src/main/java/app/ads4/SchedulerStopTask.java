package app.ads4;

/**
 * Marks a SchedulerHolder as no longer running once its load finished, either way
 * (ForwardingCallback, MultiTaskHandler). Split from TaskRunnable6, whose kind 0 is this task.
 */
public final class SchedulerStopTask implements Runnable {
    public final SchedulerHolder holder;
    public final int kind;

    public SchedulerStopTask(SchedulerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.running = false;
    }
}
