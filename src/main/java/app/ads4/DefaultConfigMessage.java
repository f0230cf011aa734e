package app.ads4;

/**
 * The message that the builder DefaultConfig starts from (DefaultsHolder.DEFAULT_CONFIG).
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
 */
public final class DefaultConfigMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultConfigMessage DEFAULT_INSTANCE;

    static {
        DefaultConfigMessage message = new DefaultConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DefaultConfigMessage.class, message);
    }

    public static DefaultConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, DefaultConfigMessage::new, () -> new DefaultConfig(0));
    }
}
