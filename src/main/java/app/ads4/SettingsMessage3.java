/*
 * A protobuf-lite message type with one default instance, which the static block creates and
 * registers with GeneratedMessageLite when the class loads. dynamicMethod dispatches on method
 * minus one: 0 gives the byte 1, 2 the message info, 3 a new message, 4 a new SettingsBuilder, 5
 * the default instance, and any other value null.
 */
package app.ads4;

public final class SettingsMessage3 extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoMessageB networkConfig_;
    private int saveMode_;
    private int latency_;
    private int enableAdSourceDebug_;
    /**
     * Every new instance, including the default one, starts with skipPattern_ at 1000 rather than
     * zero.
     */
    private int skipPattern_ = 1000;

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite message) {
        // Example: method 3 gives step 2, which returns a ProtoMessageInfo built over
        // DEFAULT_INSTANCE with the object array below.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder();
                }
                return new SettingsMessage3();
            }
            Object[] objects = {"", "", KnownCodeFilter.INSTANCE, "", "", "", ""};
            SettingsMessage3 settingsMessage3 = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(settingsMessage3, "", objects);
        }
        return (byte) 1;
    }

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }
}
