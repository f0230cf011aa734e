package app.measurement3;

/**
 * The message DefaultBuilder builds (not DefaultMessage, which is the name of ClientInfo's
 * builder). No code gives its fields (its builder only names the class), so it declares
 * none: what it is read from is kept as unknown fields.
 */
public final class DefaultBuiltMessage extends GeneratedMessage implements MessageType {
    private static final DefaultBuiltMessage DEFAULT_INSTANCE;

    static {
        DefaultBuiltMessage defaultInstance = new DefaultBuiltMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(DefaultBuiltMessage.class, defaultInstance);
    }

    public static DefaultBuiltMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, DefaultBuiltMessage::new, () -> new DefaultBuilder());
    }
}
