/*
 * Generated-style message with two string fields defaulting to empty; its shared default instance
 * is registered with GeneratedMessage when the class loads, and dynamicMethod returns the objects
 * the message runtime requests by code.
 */
package app.measurement3;

public final class ConfigMessage extends GeneratedMessage implements MessageType {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private String appId_ = "";
    private String appVersion_ = "";
    private int bitField0_;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.measurement3.GeneratedMessage
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema info, 4 a new ConfigMessage,
        // 5 an EmptyMessage builder, 6 the default instance, and 2 or any other code null.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i == 3) {
            return new ConfigMessage();
        }
        if (i == 4) {
            return new EmptyMessage();
        }
        if (i != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
