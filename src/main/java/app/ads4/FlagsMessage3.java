/*
 * A protocol-buffer-lite message holding two ints, flags and value. Its single default instance is
 * registered when the class loads and is used both to parse and to create builders. dynamicMethod
 * answers the runtime's numbered requests.
 */
package app.ads4;

public final class FlagsMessage3 extends GeneratedMessageLite implements SchemaProvider {
    private static final FlagsMessage3 DEFAULT_INSTANCE;
    private int flags_;
    private int value_;

    static {
        FlagsMessage3 instance = new FlagsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage3.class, instance);
    }

    public final int getFlags() {
        return this.flags_;
    }

    /**
     * Writes straight into the given instance; it is meant to be called on a builder's instance
     * once it has been made mutable.
     */
    public static void setFlags(FlagsMessage3 message, int value) {
        message.flags_ = value;
    }

    public static FlagsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage3 parseFrom(ByteSequence data, ExtensionCache extensionRegistry) throws InvalidProtocolException {
        return (FlagsMessage3) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite obj) {
        // After the shift by one: 0 is the initialized marker byte 1, 2 the schema info for two
        // entries, 3 a new message, 4 a new SettingsBuilder and 5 the default instance. 1 and any
        // other number give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                FlagsMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new FlagsMessage3();
            case 4:
                return new SettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }
}
