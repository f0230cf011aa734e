package app.measurement3;

/**
 * The ConfigState that ConfigHolder supplies: each query reads its own measurement flag.
 */
public final class DefaultConfigState implements ConfigState {
    public static final BooleanFlag closedFlag;
    public static final BooleanFlag enabledFlag;
    public static final BooleanFlag doneFlag;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true);
        closedFlag = builder.createFlag("measurement.config.closed", false);
        enabledFlag = builder.createFlag("measurement.config.enabled", true);
        doneFlag = builder.createFlag("measurement.config.done", false);
    }

    @Override
    public final boolean isClosed() {
        return ((Boolean) closedFlag.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) enabledFlag.get()).booleanValue();
    }

    @Override
    public final boolean isDone() {
        return ((Boolean) doneFlag.get()).booleanValue();
    }

    @Override
    public final void run() {
    }
}
