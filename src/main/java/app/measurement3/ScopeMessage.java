package app.measurement3;

/** The message ScopeHolder builds: one Scope (its default instance while none is set). */
public final class ScopeMessage extends GeneratedMessage implements MessageType {
    private static final ScopeMessage defaultInstance;
    private int flags;
    private Scope scope;

    static {
        ScopeMessage scopeMessage = new ScopeMessage();
        defaultInstance = scopeMessage;
        GeneratedMessage.registerDefaultInstance(ScopeMessage.class, scopeMessage);
    }

    public static ScopeMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final Scope getScope() {
        Scope scope = this.scope;
        return scope == null ? Scope.getDefaultInstance() : scope;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", Scope.class});
            case 3:
                return new ScopeMessage();
            case 4:
                return new ScopeHolder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
