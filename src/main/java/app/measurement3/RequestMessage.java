package app.measurement3;

/**
 * The message Request builds. The first commit gives none of its fields (its builder only names the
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
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new RequestMessage();
            case 5:
                return new Request();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
