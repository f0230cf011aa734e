package app.measurement3;

/**
 * The LongFlagValue that LongFlagSupplier supplies, read from one measurement flag.
 * This flag has no known key: it is named after the class and method it answers, with the plain default (false/0).
 */
public final class LongFlagSource implements LongFlagValue {
    public static final LongFlag flag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .longFlag(0L, "LongFlagSource.get");

    @Override
    public final long get() {
        return ((Long) flag.get()).longValue();
    }
}
