package app.measurement3;

/**
 * The message DefaultBuilder2 builds. No code gives its fields (its builder only names the
 * class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class PlainMessage extends GeneratedMessage implements MessageType {
    private static final PlainMessage DEFAULT_INSTANCE;

    static {
        PlainMessage defaultInstance = new PlainMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(PlainMessage.class, defaultInstance);
    }

    public static PlainMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, PlainMessage::new, () -> new DefaultBuilder2());
    }
}
