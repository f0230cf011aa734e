package app.measurement3;

/**
 * The message Request builds. No code gives its fields (its builder only names the
 * class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class RequestMessage extends GeneratedMessage implements MessageType {
    private static final RequestMessage DEFAULT_INSTANCE;

    static {
        RequestMessage defaultInstance = new RequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, defaultInstance);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, RequestMessage::new, () -> new Request());
    }
}
