package app.ads4;

/**
 * The shared provider of the scheduled executor (Executors2.SCHEDULER). LazyExecutorSupplier's
 * set-building kind keeps it as a field and reads the scheduler itself in get(), as
 * BackgroundSchedulerSupplier is kept by AdRuntimeFactory.
 */
public final class SharedSchedulerSupplier implements ObjectSupplier {
    public static final SharedSchedulerSupplier INSTANCE = new SharedSchedulerSupplier();

    @Override
    public final Scheduler get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
}
