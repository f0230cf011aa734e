/*
 * Defers a screen-view call: the constructor captures a ScreenTracker, two EventParams, a time and
 * a flag, and run hands them unchanged to sendScreenView, always passing null as the last
 * argument.
 */
package app.measurement;

public final class ConditionalEventTask implements Runnable {
    public final ScreenTracker owner;
    public final EventParams first;
    public final EventParams second;
    public final long time;
    public final boolean flag;

    @Override
    public final void run() {
        owner.sendScreenView(first, second, time, flag, null);
    }

    public ConditionalEventTask(final ScreenTracker eventStore, final EventParams currentActivity, final EventParams currentTaskInfo, final long currentScreenActiveTime, final boolean timeout) {
        this.owner = eventStore;
        this.first = currentActivity;
        this.second = currentTaskInfo;
        this.time = currentScreenActiveTime;
        this.flag = timeout;
    }
}
