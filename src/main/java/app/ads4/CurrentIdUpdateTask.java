package app.ads4;

/** The default kind of TaskRunnable, moved out: updates the measurement state's current id. */
public final class CurrentIdUpdateTask implements Runnable {
    public final Object target;
    public final Object payload;

    public CurrentIdUpdateTask(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run() {
                updateCurrentId((Measurement.ForwardingHost) this.target, (String) this.payload);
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
