package app.measurement3;

/**
 * The BooleanFlagValue that BooleanFlagSupplier supplies, read from one measurement flag.
 * The first commit gives this flag no key: it is named after the class and method it answers, with the plain default (false/0).
 */
public final class BooleanFlagSource implements BooleanFlagValue {
    public static final BooleanFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .createFlag("BooleanFlagSource.get", false);

    @Override
    public final boolean get() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
