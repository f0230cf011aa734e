package app.measurement3;

/**
 * The sub-message that ConfigMessage2 holds. No code gives its fields (its callers only name
 * the class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class Defaults extends GeneratedMessage implements MessageType {
    private static final Defaults DEFAULT_INSTANCE;

    static {
        Defaults defaultInstance = new Defaults();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Defaults.class, defaultInstance);
    }

    public static Defaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, Defaults::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
