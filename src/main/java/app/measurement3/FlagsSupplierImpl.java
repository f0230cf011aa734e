package app.measurement3;

/**
 * The IStateCheck that FlagsHolder supplies: each query reads its own measurement flag; reset
 * does nothing.
 * These flags have no known key: each is named after the class and method it answers, with the plain default (false/0).
 */
public final class FlagsSupplierImpl implements IStateCheck {
    public static final BooleanFlag activeFlag;
    public static final BooleanFlag closedFlag;
    public static final BooleanFlag readyFlag;
    public static final BooleanFlag validFlag;
    public static final BooleanFlag valuesFlag;
    public static final LongFlag versionFlag;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true);
        activeFlag = builder.createFlag("FlagsSupplierImpl.isActive", false);
        closedFlag = builder.createFlag("FlagsSupplierImpl.isClosed", false);
        readyFlag = builder.createFlag("FlagsSupplierImpl.isReady", false);
        validFlag = builder.createFlag("FlagsSupplierImpl.isValid", false);
        valuesFlag = builder.createFlag("FlagsSupplierImpl.getValues", false);
        versionFlag = builder.longFlag(0L, "FlagsSupplierImpl.getVersion");
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) activeFlag.get()).booleanValue();
    }

    @Override
    public final boolean isClosed() {
        return ((Boolean) closedFlag.get()).booleanValue();
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) readyFlag.get()).booleanValue();
    }

    @Override
    public final boolean isValid() {
        return ((Boolean) validFlag.get()).booleanValue();
    }

    @Override
    public final boolean getValues() {
        return ((Boolean) valuesFlag.get()).booleanValue();
    }

    @Override
    public final long getVersion() {
        return ((Long) versionFlag.get()).longValue();
    }

    @Override
    public final void reset() {
    }
}
