/*
 * Protobuf-lite message with a bit field and nested device, request and paging fields, where
 * maxItems_ starts at 1000. A single default instance is created and registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's numbered requests
 * for schema info, new instances, builders and that default.
 */
package app.ads4;

public final class ConfigMessage4 extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private DeviceInfoMessage deviceInfo;
    private RequestInfo requestInfo_;
    private PagingInfo pagingInfo_;
    private int maxItems_ = 1000;

    static {
        ConfigMessage4 protoMessage = new ConfigMessage4();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // After subtracting one, the codes map as follows: 1 returns byte 1, 3 returns schema info
        // built on the default instance, 4 a new empty message, 5 a new builder, and 6 the shared
        // default. Any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConfigMessage4();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ConfigMessage4Builder();
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BooleanFlagProvider.INSTANCE, "", ""});
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
