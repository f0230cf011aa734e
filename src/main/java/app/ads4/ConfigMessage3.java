/*
 * Protocol-buffer lite message with a repeated list, a mode value and two version numbers; bits in
 * bitField record which optional fields were set. A single default instance is built and
 * registered in the static initializer. dynamicMethod answers the runtime's requests for the
 * initialized flag, schema info, new instances, builders and that default. The static helpers
 * change a given message in place.
 */
package app.ads4;

public final class ConfigMessage3
        extends GeneratedMessageLite
        implements SchemaProvider {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoList list;
    private ByteSequence mode;
    private int minorVersion;
    private int majorVersion;

    public ConfigMessage3() {
        this.minorVersion = 1;
        this.majorVersion = 1;
        this.mode = ByteSequence.EMPTY;
        this.list = ProtoArrayList.EMPTY;
    }

    /**
     * The list starts as the shared empty list, which is immutable, so the first add copies it
     * into a mutable list. Later adds reuse that copy.
     */
    public static void addEntry(ConfigMessage3 message, ProtoField field) {
        ProtoList list = message.list;
        if (!list.isMutable()) {
            message.list =
                    GeneratedMessageLite.mutableCopyOf(list);
        }
        message.list.add(field);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg1) {
        // Cases are offset by one from methodToInvoke: code 1 yields the initialized flag, 3 the
        // schema info, 4 a new message, 5 a builder and 6 the default instance. Code 2 and any
        // other code return null.
        switch (methodToInvoke - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", "", StateValidator2.INSTANCE, "", Validator3.INSTANCE};
                ConfigMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigBuilder3(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigBuilder3 getDefaultInstance() {
        return (ConfigBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    public static void setMode(ConfigMessage3 configMessage, ProtoField mode) {
        // Bit value 1 marks mode as present.
        configMessage.bitField |= 1;
        configMessage.mode = mode;
    }

    public static void setMajorVersion(ConfigMessage3 message, int version) {
        // The stored value is one less than the argument, so setMajorVersion(m, 3) stores 2. Bit
        // value 4 marks this field as present.
        message.majorVersion = version - 1;
        message.bitField |= 4;
    }

}
