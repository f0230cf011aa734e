package app.ads4;

/**
 * The message CacheHitMapper builds through its builder AppEventReceiver: it holds one
 * CacheSettings (the cache-hit event's settings). No code gives a field number for it, so
 * its schema names none and nothing is invented; the settings are kept in memory only.
 * (BitslicePermutation, CallbackAdapter, PayloadWriter and StateListener3's events (EventBroadcaster,
 * BlockReadyNotifier, TimeoutNotifier) also name this type.)
 */
public final class Block extends GeneratedMessageLite implements SchemaProvider {
    private static final Block DEFAULT_INSTANCE;
    private int bitField0_;
    private CacheSettings settings_;

    static {
        Block message = new Block();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Block.class, message);
    }

    public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppEventReceiver newBuilder() {
        return (AppEventReceiver) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBlock(Block message, CacheSettings settings) {
        settings.getClass();
        message.settings_ = settings;
        message.bitField0_ |= 1;
    }

    public final CacheSettings getSettings() {
        return settings_ == null ? CacheSettings.getDefaultInstance() : settings_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, Block::new, () -> new AppEventReceiver(0));
    }
}
