package app.measurement3;

/**
 * The scope ScopeMessage holds. The first commit gives none of its fields (its callers only name the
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
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Scope();
            case 5:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
