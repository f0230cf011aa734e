package app.measurement3;

/**
 * The Lifecycle2 that ServiceHolder supplies: isRunning reads a measurement flag, start does nothing.
 */
public final class DefaultLifecycle2 implements Lifecycle2 {
    public static final BooleanFlag runningFlag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .createFlag("measurement.service.running", false);

    @Override
    public final boolean isRunning() {
        return ((Boolean) runningFlag.get()).booleanValue();
    }

    @Override
    public final void start() {
    }
}
