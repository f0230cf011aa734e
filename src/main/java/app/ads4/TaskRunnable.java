package app.ads4;

/**
 * One Runnable for three jobs chosen by kind: 0 dispatches a tree event, 1 reports an exception,
 * anything else did update the current id (now CurrentIdUpdateTask). Target and payload types must match the kind.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                dispatch((SuperTree) this.target, (TreeEvent) this.payload);
                return;
            case 1:
                dispatch((EventDispatcher) this.target, (Exception) this.payload);
                return;
            // Any other kind (the measurement current-id update) is CurrentIdUpdateTask.
            default:
                return;
        }
    }

    private static void dispatch(SuperTree tree, TreeEvent event) {
        tree.dispatch(event);
    }

    private static void dispatch(EventDispatcher dispatcher, Exception exception) {
        RequestField listener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        PlayerEventTracker eventTracker = ((AudioListener) listener).constants.tracker;
        TrackSnapshot trackSnapshot = eventTracker.getEventWindowForCurrentPeriod();
        eventTracker.generateEvent(trackSnapshot, 1029, new AudioErrorEvent(trackSnapshot, exception));
    }
}
