/*
 * Protobuf-lite message type with a payload byte sequence. Its static block creates the shared
 * default instance and registers it. dynamicMethod answers the runtime's requests by number.
 */
package app.ads4;

public final class DefaultLiteMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultLiteMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteSequence payload = ByteSequence.EMPTY;

    static {
        // Registration runs once at class load, so the runtime can look up the default instance by
        // class.
        DefaultLiteMessage defaultLiteMessage = new DefaultLiteMessage();
        DEFAULT_INSTANCE = defaultLiteMessage;
        registerDefaultInstance(DefaultLiteMessage.class, defaultLiteMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The argument is lowered by one before dispatch. So 1 returns byte 1, 3 returns message
        // info built on DEFAULT_INSTANCE, 4 a new message, 5 a new MessageBuilder and 6 the
        // default instance. Any other value, 2 included, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            DefaultLiteMessage defaultLiteMessage = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultLiteMessage, "", objArr);
        } else if (i2 == 3) {
            return new DefaultLiteMessage();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static DefaultLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
