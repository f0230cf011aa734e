/*
 * A protobuf-lite style message holding a settings submessage and an int version. The static block
 * creates the single default instance and registers it. `dynamicMethod` then serves as the
 * runtime's dispatch point for instances, builders, schema and the default. The setters are static
 * and write fields on the instance passed in.
 */
package app.ads4;

public final class SettingsMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private LiteMessage settings;
    private int version;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }

    /**
     * Returns a new builder created from the default instance, cast to `DefaultMessage`.
     */
    public static DefaultMessage getState() {
        return (DefaultMessage) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // The code is shifted down by one before the switch. For example, method 4 becomes case 3
        // and yields a new empty message, while method 6 becomes case 5 and yields the shared
        // default. Method 2, and any code outside 1 to 6, yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static SettingsMessage parseFrom(ByteSequence input, ExtensionCache extensions) throws InvalidProtocolException {
        return (SettingsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public final int getVersion() {
        return this.version;
    }

    public final LiteMessage getSettings() {
        LiteMessage current = this.settings;
        // Unset settings are reported as the shared `LiteMessage` instance, so callers never
        // receive null from this getter.
        if (current == null) {
            current = LiteMessage.getSharedInstance();
        }

        return current;
    }

    /**
     * Assigns the value directly with no copy and no null check.
     */
    public static void setSettings(SettingsMessage $this, LiteMessage value) {
        $this.settings = value;
    }

    public static void setVersion(SettingsMessage $this, int value) {
        $this.version = value;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
