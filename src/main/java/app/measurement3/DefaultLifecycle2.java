package app.measurement3;

/**
 * The Lifecycle2 that ServiceHolder supplies: isRunning reads a measurement flag, start does nothing.
 * This flag has no known key: it is named after the class and method it answers, with the plain default (false/0).
 */
public final class DefaultLifecycle2 implements Lifecycle2 {
    public static final BooleanFlag runningFlag = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true)
            .createFlag("DefaultLifecycle2.isRunning", false);

    @Override
    public final boolean isRunning() {
        return ((Boolean) runningFlag.get()).booleanValue();
    }

    @Override
    public final void start() {
    }
}
