package app.measurement3;

/**
 * The BooleanFlagValue that BooleanFlagSupplier supplies, read from one measurement flag.
 * No key is given for this flag: it is named after the class and method it answers, with the plain default (false/0).
 */
public final class BooleanFlagSource implements BooleanFlagValue {
    public static final BooleanFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .createFlag("BooleanFlagSource.get", false);

    @Override
    public final boolean get() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
