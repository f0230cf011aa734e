/*
 * Message with a name string, a value string and a bit field; one shared default instance is
 * created and registered with GeneratedMessage when the class loads.
 */
package app.measurement3;

/**
 * Message holding a name and a value string.
 */
public final class StringPairMessage extends GeneratedMessage implements MessageType {
    private static final StringPairMessage DEFAULT_INSTANCE;

    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    private int bitField;

    /**
     * Name and value start as empty strings rather than null.
     */
    private String name = "";

    private String value = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Dispatches on the request code: 1 returns byte 1, 3 describes the fields with a
        // RawMessageInfo, 4 a fresh message, 5 a new DefaultRequestMessage, 6 the shared default;
        // any other code returns null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new StringPairMessage();
            case 5:
                return new DefaultRequestMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the default instance.
     */
    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return The name.
     */
    public final String getName() {
        return name;
    }

    /**
     * @return The value.
     */
    public final String getValue() {
        return value;
    }
}
