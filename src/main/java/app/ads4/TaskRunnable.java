package app.ads4;

/**
 * One Runnable for three jobs chosen by kind: 0 dispatches a tree event, 1 reports an exception,
 * anything else updates the current id. Target and payload types must match the kind.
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
            default:
                updateCurrentId((Measurement.ForwardingHost) this.target, (String) this.payload);
                return;
        }
    }

    private static void dispatch(SuperTree tree, TreeEvent event) {
        tree.dispatch(event);
    }

    private static void dispatch(EventDispatcher dispatcher, Exception exception) {
        RequestCallback listener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        PlayerEventTracker eventTracker = ((AudioListener) listener).tracker.playerEventTracker;
        TrackSnapshot trackSnapshot = eventTracker.getEventWindowForCurrentPeriod();
        eventTracker.generateEvent(trackSnapshot, 1029, new VolleyCache(trackSnapshot, exception));
    }

    private static void updateCurrentId(Measurement.AnalyticsController controller, String appId) {
        Measurement.MeasurementState state = controller.delegate.getState();
        String str = state.currentId;
        // The id is always stored. It is committed only when a previous non-null id differs, so
        // the first set from null does not commit.
        boolean changed = str != null && !str.equals(appId);
        state.currentId = appId;
        if (changed) {
            controller.delegate.getState().commit();
        }
    }
}
