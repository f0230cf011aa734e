package app.measurement3;

/**
 * The ObjectFlagValue that ObjectFlagSupplier supplies: each query reads its own measurement flag.
 */
public final class ObjectFlagSource implements ObjectFlagValue {
    public static final BooleanFlag createFlag;
    public static final BooleanFlag settingFlag;
    public static final BooleanFlag valueFlag;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true);
        createFlag = builder.createFlag("measurement.set.create", false);
        settingFlag = builder.createFlag("measurement.set.setting", false);
        valueFlag = builder.createFlag("measurement.set.value", false);
    }

    @Override
    public final boolean create() {
        return ((Boolean) createFlag.get()).booleanValue();
    }

    @Override
    public final boolean setting() {
        return ((Boolean) settingFlag.get()).booleanValue();
    }

    @Override
    public final boolean getValue() {
        return ((Boolean) valueFlag.get()).booleanValue();
    }
}
