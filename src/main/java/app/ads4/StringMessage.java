/*
 * A lite protobuf message with one string field, value, which defaults to empty. It is backed by a
 * default instance registered when the class loads. dynamicMethod answers the runtime's numbered
 * requests, and parseFrom decodes bytes using that default instance.
 */
package app.ads4;

public final class StringMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final StringMessage DEFAULT_INSTANCE;
    private String value_ = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        GeneratedMessageLite.registerDefaultInstance(StringMessage.class, stringMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        // The runtime's codes are 1-based and i - 1 makes them 0-based. Codes 0, 2, 3, 4 and 5
        // give the initialized byte, schema info, a new message, a builder and the default. Any
        // other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new StringMessage();
            case 4:
                return new StringMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns the shared default instance itself, the same object as getDefaultInstance.
     */
    public static StringMessage getDefaultConfig() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage parseFrom(ByteSequence byteSequence, ExtensionCache extensionLookup) throws InvalidProtocolException {
        // The default instance serves as the prototype for the parsed message, and failures
        // surface as InvalidProtocolException.
        return (StringMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, byteSequence, extensionLookup);
    }

    public final String getValue() {
        return this.value_;
    }
}
