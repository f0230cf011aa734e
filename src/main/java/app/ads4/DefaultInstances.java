package app.ads4;

/**
 * The message that the builder DefaultProtoMessage starts from.
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
 */
public final class DefaultInstances extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultInstances DEFAULT_INSTANCE;

    static {
        DefaultInstances message = new DefaultInstances();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DefaultInstances.class, message);
    }

    public static DefaultInstances getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, DefaultInstances::new, () -> new DefaultProtoMessage(0));
    }
}
