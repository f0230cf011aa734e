/*
 * A protocol-buffer-lite message with an int flags field, a nested SettingsMessage5 and a byte
 * sequence. A single default instance is built and registered when the class loads, and parsing
 * and builders start from it. Static setters change fields directly on a given instance for the
 * builder's use, and dynamicMethod answers the runtime's numbered requests.
 */
package app.ads4;

public final class ConfigMessage5 extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private int flags_;
    private SettingsMessage5 config_;
    /**
     * Starts as the empty byte sequence, so getData never returns null on a fresh message.
     */
    private ByteSequence data_ = ByteSequence.EMPTY;

    static {
        ConfigMessage5 instance = new ConfigMessage5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, instance);
    }

    public final int getFlags() {
        return this.flags_;
    }

    public static void clearFlags(ConfigMessage5 message) {
        message.flags_ = 0;
    }

    public final SettingsMessage5 getConfig() {
        SettingsMessage5 config = this.config_;
        // An unset config reads as the settings default instance rather than null.
        return config == null ? SettingsMessage5.getInstance() : config;
    }

    public static void setConfig(ConfigMessage5 message, SettingsMessage5 value) {
        // Calling getClass() throws on a null value, so config_ can never be set to null this way.
        value.getClass();
        message.config_ = value;
    }

    public static void setData(ConfigMessage5 message, ProtoField value) {
        message.data_ = value;
    }

    public final ByteSequence getData() {
        return this.data_;
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage5 parseFrom(ByteSequence data, ExtensionCache extensionRegistry) throws InvalidProtocolException {
        // Parses a partial message starting from the default instance; a malformed input surfaces
        // as InvalidProtocolException.
        return (ConfigMessage5) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite obj) {
        // The request number is shifted down by one. Then 0 gives the initialized marker byte 1
        // and 1 gives null. 2 gives the schema info for the three entries, 3 a new message, 4 a
        // new builder and 5 the shared default instance. Any other number gives null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultSettings3(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultSettings3 newBuilder() {
        return (DefaultSettings3) DEFAULT_INSTANCE.newBuilderForType();
    }
}
