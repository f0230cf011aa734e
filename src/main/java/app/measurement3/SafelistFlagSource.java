package app.measurement3;

/**
 * The EnabledChecker that SafelistFlagsSupplier supplies, read from one measurement flag.
 */
public final class SafelistFlagSource implements EnabledChecker {
    public static final BooleanFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true)
            .createFlag("measurement.service.safelist_enabled", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
