package app.measurement3;

/**
 * The LongFlagValue that LongFlagSupplier supplies, read from one measurement flag.
 */
public final class LongFlagSource implements LongFlagValue {
    public static final LongFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .longFlag(0L, "measurement.client.long_flag");

    @Override
    public final long get() {
        return ((Long) flag.get()).longValue();
    }
}
