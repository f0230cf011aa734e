package app.ads4;

/**
 * The message that the builder DefaultSession starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields or their numbers, so it
 * has none.
 */
public final class MessageSchemas extends GeneratedMessageLite implements SchemaProvider {
    private static final MessageSchemas DEFAULT_INSTANCE;

    static {
        MessageSchemas message = new MessageSchemas();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MessageSchemas.class, message);
    }

    public static MessageSchemas defaultSchema() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, MessageSchemas::new, () -> new DefaultSession());
    }
}
