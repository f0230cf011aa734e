package app.ads4;

/**
 * One Runnable for several unrelated tasks. taskType selects the task, and target must be the
 * matching type or the cast throws ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int taskType;

    public TaskRunnable2(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Kind 0 (the period's prepare step) is now PeriodPrepareTask.
            case 1:
                NonNullParamsMarker nonNullParamsMarker = ((MediaOwner) this.target).view;
                // The pause only happens when a view is attached. It sends "pause", drops
                // keep-screen-on and resets the check flag.
                if (nonNullParamsMarker != null) {
                    AdVideoView adVideoView = (AdVideoView) nonNullParamsMarker;
                    adVideoView.sendEvent("pause");
                    adVideoView.releaseKeepScreenOn();
                    adVideoView.keepScreenOnChecked = false;
                    return;
                }
                return;
            // Kind 2 (stopping the active-view tracker) is now TrackerStopTask.
            case 3:
                ((RemoteUrlClientTask) this.target).disconnect();
                return;
            case 4:
                ((Placeholder3) this.target).getClass();
                return;
            // Kind 5 (AppOpenAdLoader's missing-unit failure, code 6) is now AppOpenMissingUnitTask.
            default:
                return;
        }
    }
}
