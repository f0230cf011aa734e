/*
 * Lite protobuf message with one int field and a shared default instance that is registered when
 * the class loads. dynamicMethod answers framework requests by opcode: 1 returns byte 1, 3 returns
 * message info built on the default instance, 4 a new empty message, 5 a new builder and 6 the
 * default instance. getDefaultSettings asks the default instance for a builder.
 */
package app.ads4;

public final class SettingsMessage5 extends GeneratedMessageLite implements SchemaProvider
{
    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    private int flags;

    @Override
    public final Object dynamicMethod(int opcode, GeneratedMessageLite extension) {
        Object dynamicMethod;
        Object[] args;
        SettingsMessage5 settingsMessage5;
        // Opcode 2 and any unlisted opcode reach default and return null.
        switch (opcode - 1) {
            default: {
                dynamicMethod = null;
                break;
            }
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 2: {
                args = new Object[] { "" };
                settingsMessage5 = SettingsMessage5.DEFAULT_INSTANCE;
                dynamicMethod = new ProtoMessageInfo(settingsMessage5, "", args);
                break;
            }
            case 3: {
                dynamicMethod = new SettingsMessage5();
                break;
            }
            case 4: {
                dynamicMethod = new SignalRequestBuilder(0);
                break;
            }
            case 5: {
                dynamicMethod = DEFAULT_INSTANCE;
                break;
            }
        }
        return dynamicMethod;
    }

    public static SignalRequestBuilder getDefaultSettings() {
        return (SignalRequestBuilder) SettingsMessage5.DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, SettingsMessage5.DEFAULT_INSTANCE);
    }

    public static SettingsMessage5 getDefaultInstance() {
        return SettingsMessage5.DEFAULT_INSTANCE;
    }

    public static SettingsMessage5 getInstance() {
        return SettingsMessage5.DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return flags;
    }

    /**
     * This assigns instead of ORing, so other bits are lost; for example, flags 0x3 becomes 0x10.
     */
    public static void setSixteenFlag(SettingsMessage5 settingsMessage5) {
        settingsMessage5.flags = 0x10;
    }
}
