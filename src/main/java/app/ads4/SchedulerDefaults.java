package app.ads4;

/**
 * The message that the builder DefaultScheduler starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields or their numbers, so it
 * has none.
 * DefaultScheduler named it Defaults, which is the flag holder of that name.
 */
public final class SchedulerDefaults extends GeneratedMessageLite implements SchemaProvider {
    private static final SchedulerDefaults DEFAULT_INSTANCE;

    static {
        SchedulerDefaults message = new SchedulerDefaults();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SchedulerDefaults.class, message);
    }

    public static SchedulerDefaults instance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SchedulerDefaults::new, () -> new DefaultScheduler());
    }
}
