package app.measurement3;

/**
 * The ObjectFlagValue that ObjectFlagSupplier supplies: each query reads its own measurement flag.
 * These flags have no known key: each is named after the class and method it answers, with the plain default (false/0).
 */
public final class ObjectFlagSource implements ObjectFlagValue {
    public static final BooleanFlag createFlag;
    public static final BooleanFlag settingFlag;
    public static final BooleanFlag valueFlag;
    public static final LongFlag flagValueFlag;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true);
        createFlag = builder.createFlag("ObjectFlagSource.create", false);
        settingFlag = builder.createFlag("ObjectFlagSource.setting", false);
        valueFlag = builder.createFlag("ObjectFlagSource.getValue", false);
        flagValueFlag = builder.longFlag(0L, "ObjectFlagSource.getFlagValue");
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

    @Override
    public final long getFlagValue() {
        return ((Long) flagValueFlag.get()).longValue();
    }
}
