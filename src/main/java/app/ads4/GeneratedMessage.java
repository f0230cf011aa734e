/*
 * Protobuf-lite style message holding an int flags value, a ModeMessage config and a ByteSequence
 * settings value, with one shared default instance created and registered in the static
 * initializer. Static helpers change a given message's fields, and parseFrom and newBuilder both
 * start from that default instance.
 */
package app.ads4;

public final class GeneratedMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final GeneratedMessage defaultInstance;
    private int flags;
    private ModeMessage config;
    private ByteSequence settings = ByteSequence.EMPTY;

    static {
        GeneratedMessage instance = new GeneratedMessage();
        defaultInstance = instance;
        // Registration ties the default instance to this class in GeneratedMessageLite before any
        // accessor can return it.
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        Object[] objectFields;
        // Method codes are 1-based: code 1 maps to case 0 and returns byte 1, and codes outside 1
        // to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objectFields = new Object[]{"", "", ""};
                return new ProtoMessageInfo(defaultInstance, "", objectFields);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new HmacKeyBuilder2(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static HmacKeyBuilder2 newBuilder() {
        return (HmacKeyBuilder2) defaultInstance.createBuilder();
    }

    public static GeneratedMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setSettings(GeneratedMessage message, ProtoField settings) {
        message.settings = settings;
    }

    public static GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static GeneratedMessage parseFrom(ByteSequence input, ExtensionCache registry) throws InvalidProtocolException {
        return (GeneratedMessage) GeneratedMessageLite.parseFrom(defaultInstance, input, registry);
    }

    public static void clearFlags(GeneratedMessage message) {
        message.flags = 0;
    }

    public static void setConfig(GeneratedMessage message, ModeMessage config) {
        // Calling getClass() on null throws NullPointerException, so a null config is rejected
        // before the field changes.
        config.getClass();
        message.config = config;
    }

    public final ModeMessage getConfig() {
        ModeMessage modeMessage = this.config;
        if (modeMessage == null) {
            // An unset config reads as ModeMessage.getInstance() rather than null, though the
            // field itself stays null.
            modeMessage = ModeMessage.getInstance();
        }
        return modeMessage;
    }

    public final ByteSequence getSettings() {
        return this.settings;
    }

    public final int getFlags() {
        return this.flags;
    }
}
