package app.ads4;

/**
 * The shared provider of the background scheduler (Executors2.BACKGROUND). The generated factories
 * keep it as a field and read the scheduler itself in get(), as AdRuntimeFactory and
 * ComponentProvider2 do.
 */
public final class BackgroundSchedulerSupplier implements ObjectSupplier {
    public static final BackgroundSchedulerSupplier INSTANCE = new BackgroundSchedulerSupplier();

    @Override
    public final Scheduler get() {
        Scheduler scheduler = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
}
