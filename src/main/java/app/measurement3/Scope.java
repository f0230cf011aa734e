package app.measurement3;

/**
 * The scope ScopeMessage holds. No code gives its fields (its callers only name the
 * class), so it declares none: what it is read from is kept as unknown fields.
 */
public final class Scope extends GeneratedMessage implements MessageType {
    private static final Scope DEFAULT_INSTANCE;

    static {
        Scope defaultInstance = new Scope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Scope.class, defaultInstance);
    }

    public static Scope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return fieldlessMethod(methodToInvoke, DEFAULT_INSTANCE, Scope::new, () -> new MessageBuilder4(DEFAULT_INSTANCE));
    }
}
