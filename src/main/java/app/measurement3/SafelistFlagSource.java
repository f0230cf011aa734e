package app.measurement3;

/**
 * The EnabledChecker that SafelistFlagsSupplier supplies, read from one measurement flag.
 * This flag has no known key: it is named after the class and method it answers, with the plain default (false/0).
 */
public final class SafelistFlagSource implements EnabledChecker {
    public static final BooleanFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true)
            .createFlag("SafelistFlagSource.isEnabled", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
