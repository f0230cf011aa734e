package app.measurement3;

/**
 * The BooleanFlagValue that BooleanFlagSupplier supplies, read from one measurement flag.
 */
public final class BooleanFlagSource implements BooleanFlagValue {
    public static final BooleanFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .createFlag("measurement.client.boolean_flag", false);

    @Override
    public final boolean get() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
