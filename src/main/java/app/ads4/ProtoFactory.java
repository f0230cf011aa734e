/*
 * Message type whose single default instance is created and registered when the class loads;
 * dynamicMethod answers numbered requests about it.
 */
package app.ads4;

public final class ProtoFactory extends GeneratedMessageLite implements SchemaProvider {
    private static final ProtoFactory DEFAULT_INSTANCE = new ProtoFactory();
    private int bitField;
    private ExtensionCache extensionRegistry;
    private int maxDepth = 1000;
    private ProtoMessageB unknownFields;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg1) {
        // Code 1 returns byte 1, 3 the message info built on the default instance, 4 a new
        // instance, 5 a new EnumFactory and 6 the default instance; any other code gives null.
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BooleanFlagProvider.INSTANCE, "", ""});
            case 4:
                return new ProtoFactory();
            case 5:
                return new EnumFactory();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoFactory.class, DEFAULT_INSTANCE);
    }

    public static ProtoFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
