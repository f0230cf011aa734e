/*
 * Lite message holding a ModeMessage settings field and an int version. One default instance is
 * created and registered in the static block, and newBuilder, parseFrom and the getters all start
 * from it. The static setters write fields directly on the instance they are given.
 */
package app.ads4;

public final class ConfigMessage6 extends GeneratedMessageLite implements SchemaProvider {
    /**
     * Shared, registered default instance; it serves as the parse prototype and as the builder's
     * seed.
     */
    private static final ConfigMessage6 DEFAULT_INSTANCE;

    static {
        ConfigMessage6 configMessage6 = new ConfigMessage6();
        DEFAULT_INSTANCE = configMessage6;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, configMessage6);
    }

    /**
     * Dispatches on i-1. An i of 1 returns byte 1, 3 returns the message info, 4 a new instance, 5
     * a new builder and 6 the default instance. Any other code returns null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConfigMessage6();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ConfigMessage6Builder(0);
        }
        Object[] objArr = {"", "", ""};
        ConfigMessage6 defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance, "", objArr);
    }

    /**
     * Writes the field directly, with no null check, on whichever instance is passed.
     */
    public static void setSettings(ConfigMessage6 configMessage6, ModeMessage modeMessage) {
        configMessage6.settings = modeMessage;
    }

    public static ConfigMessage6Builder newBuilder() {
        return (ConfigMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same as getDefaultInstance.
     */
    public static ConfigMessage6 getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses the bytes using the default instance as prototype and throws InvalidProtocolException
     * on malformed input.
     */
    public static ConfigMessage6 parseFrom(ByteSequence byteSequence, ExtensionCache extensionCache) throws InvalidProtocolException {
        return (ConfigMessage6) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionCache);
    }

    public static void setVersion(ConfigMessage6 configMessage6, int i) {
        configMessage6.version = i;
    }

    public final ModeMessage getSettings() {
        ModeMessage modeMessage = this.settings;
        // An unset settings field reads as ModeMessage.getInstance().
        return modeMessage == null ? ModeMessage.getInstance() : modeMessage;
    }

    public final int getVersion() {
        return this.version;
    }

    private ModeMessage settings;
    private int version;
    private int secondaryValue;
}
