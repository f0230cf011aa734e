package app.ads4;

/**
 * The shared provider of the main-thread scheduler (Executors2.MAIN). SignalSupplier's listener
 * kinds keep it as a field and read the scheduler itself in get(), as SharedSchedulerSupplier and
 * BackgroundSchedulerSupplier are kept for the other two schedulers.
 */
public final class MainSchedulerSupplier implements ObjectSupplier {
    public static final MainSchedulerSupplier INSTANCE = new MainSchedulerSupplier();

    @Override
    public final Scheduler get() {
        Scheduler scheduler = Executors2.MAIN;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
}
