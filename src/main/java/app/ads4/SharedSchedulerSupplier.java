package app.ads4;

/**
 * The shared providers of the three schedulers: INSTANCE reads the scheduled executor
 * (Executors2.SCHEDULER), BACKGROUND and MAIN the other two. The generated factories keep one as
 * a field and read the scheduler itself in get() (LazyExecutorSupplier's set-building kind,
 * AdRuntimeFactory, SignalSupplier's listener kinds).
 */
public final class SharedSchedulerSupplier implements ObjectSupplier {
    public static final SharedSchedulerSupplier INSTANCE = new SharedSchedulerSupplier(0);
    public static final SharedSchedulerSupplier BACKGROUND = new SharedSchedulerSupplier(1);
    public static final SharedSchedulerSupplier MAIN = new SharedSchedulerSupplier(2);

    private final int kind;

    private SharedSchedulerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Scheduler get() {
        Scheduler scheduler = kind == 1 ? Executors2.BACKGROUND : kind == 2 ? Executors2.MAIN : Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return scheduler;
    }
}
