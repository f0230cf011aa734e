package app.measurement3;

/**
 * The ConfigState that ConfigHolder supplies: each query reads its own measurement flag.
 * These flags have no known key: each is named after the class and method it answers, with the plain default (false/0).
 */
public final class DefaultConfigState implements ConfigState {
    public static final BooleanFlag closedFlag;
    public static final BooleanFlag enabledFlag;
    public static final BooleanFlag doneFlag;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true);
        closedFlag = builder.createFlag("DefaultConfigState.isClosed", false);
        enabledFlag = builder.createFlag("DefaultConfigState.isEnabled", false);
        doneFlag = builder.createFlag("DefaultConfigState.isDone", false);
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
