package app.measurement;

/**
 * A tracker the controller builds at startup and hands out through getHelper; no code
 * calls a member of it beyond the init step.
 */
public final class MeasurementHelper extends BaseTracker {
    public MeasurementHelper(MeasurementController controller) {
        super(controller);
    }

    @Override
    public final boolean shouldSkipInit() {
        return false;
    }
}
