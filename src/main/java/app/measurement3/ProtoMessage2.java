/*
 * Defines a generated protocol message type whose dynamicMethod dispatches on an integer code to
 * supply its schema, new instances, a builder and the shared default instance. That default
 * instance is registered with the base class when the class loads.
 */
package app.measurement3;

public final class ProtoMessage2 extends GeneratedMessage implements MessageType {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    private int mode = 1;
    private MessageList unknownFields = ImmutableArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int p0) {
        // Codes are one-based: 1 returns the byte 1, 2 returns null, 3 the raw message info, 4 a
        // new message, 5 a builder and 6 the default instance; any other code returns null.
        switch (p0 - 1) {
            case 0 -> { return (byte) 1; }
            case 1 -> { return null; }
            case 2 -> {
                Object[] objArr = {
                    "",
                    "",
                    ValueCheck.INSTANCE,
                    "",
                    ListItemMessage.class
                };
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objArr);
            }
            case 3 -> { return new ProtoMessage2(); }
            case 4 -> { return new ProtoMessage2Builder(0); }
            case 5 -> { return DEFAULT_INSTANCE; }
        }
        return null;
    }
    public static ProtoMessage2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
