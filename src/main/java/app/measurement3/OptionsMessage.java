package app.measurement3;

/**
 * The message DefaultOptions builds. No code gives its fields (its builder only names the
 * class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class OptionsMessage extends GeneratedMessage implements MessageType {
    private static final OptionsMessage DEFAULT_INSTANCE;

    static {
        OptionsMessage defaultInstance = new OptionsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(OptionsMessage.class, defaultInstance);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, OptionsMessage::new, () -> new DefaultOptions());
    }
}
