package app.ads4;

/**
 * The message that the builder DefaultModuleSet starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields (no code gives field numbers), so it
 * has none.
 */
public final class ValueMarker extends GeneratedMessageLite implements SchemaProvider {
    private static final ValueMarker DEFAULT_INSTANCE;

    static {
        ValueMarker message = new ValueMarker();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ValueMarker.class, message);
    }

    public static ValueMarker getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, ValueMarker::new, () -> new DefaultModuleSet());
    }
}
