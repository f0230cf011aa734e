/*
 * Lite protobuf-style message with a label, timestamp and enabled flag, each with a presence bit
 * in bitField0_. The static block registers one shared default instance. dynamicMethod answers
 * numbered requests from the message runtime with schema info, new instances, builders or the
 * default. The static setters store a value and also set its bit, so a field set to its default
 * still reads as present.
 */
package app.ads4;

public final class AdConfig3 extends GeneratedMessageLite implements SchemaProvider {
    private static final AdConfig3 DEFAULT_INSTANCE = new AdConfig3();
    /**
     * Presence mask: bit 1 is label, bit 2 is timestamp and bit 4 is enabled. No setter here sets
     * any other bit.
     */
    private int bitField0_;
    private boolean enabled_;
    private int flags_;
    private long timestamp_;
    private String label_ = "";
    private String name_ = "";
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfig3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodIndex, GeneratedMessageLite argument) {
        // Shifts the index down by one before dispatch. After the shift, 0 gives byte 1, 2 gives
        // schema info, 3 a fresh message, 4 a DefaultPayload builder and 5 the default instance.
        // Every other value, 1 included, falls through to null.
        methodIndex += -1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    return methodIndex != 4 ? (methodIndex != 5 ? null : DEFAULT_INSTANCE) : new DefaultPayload(0);
                } else {
                    return new AdConfig3();
                }
            }

            // ConfigFieldVerifier.INSTANCE is the only entry in this array that is not a string.
            Object[] objects = new Object[]{"", "", "", "", "", ConfigFieldVerifier.INSTANCE, "", ""};
            AdConfig3 defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
        }

        return (byte) 1;
    }

    /**
     * Despite its name, returns a new builder made from the shared default instance. getInstance
     * returns the instance itself.
     */
    public static DefaultPayload getDefaultInstance() {
        return (DefaultPayload) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfig3 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(AdConfig3 config, String label) {
        config.bitField0_ |= 1;
        config.label_ = label;
    }

    public static void setTimestamp(AdConfig3 config, long timestamp) {
        config.bitField0_ |= 2;
        config.timestamp_ = timestamp;
    }

    public static void setEnabled(AdConfig3 config, boolean enabled) {
        config.bitField0_ |= 4;
        config.enabled_ = enabled;
    }
}
