/*
 * A message with an int status and a ResponseMessage settings field, backed by a shared default
 * instance registered at class load. Static helpers write the fields of a given message directly,
 * and newBuilder and parseFrom start from the default instance. The getters return 0 or
 * ResponseMessage's default when a field was never set.
 */
package app.ads4;

public final class SettingsMessage7 extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsMessage7 defaultInstance;
    private int status_;
    private ResponseMessage settings_;

    // Dispatches the generic message operations selected by the runtime.
    @Override
    public final Object dynamicMethod(int item, GeneratedMessageLite other) {
        // Request codes are offset by one, so code 1 yields the byte 1, while code 2 and unknown
        // codes return null.
        switch (item - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage7();
            case 4:
                return new FlagsBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void clearStatus(SettingsMessage7 message) {
        // Resets status to 0, the same value an unset status reads as.
        message.status_ = 0;
    }

    public static void setSettings(SettingsMessage7 message, ResponseMessage settings) {
        // getClass() rejects null with a NullPointerException before the field is touched, so
        // settings_ is null only while it has never been set.
        settings.getClass();
        message.settings_ = settings;
    }

    public static FlagsBuilder newBuilder() {
        // The cast matches the FlagsBuilder that dynamicMethod creates for request code 5.
        return (FlagsBuilder) defaultInstance.createBuilder();
    }

    public static SettingsMessage7 getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage7 parseFrom(ByteSequence bytes, ExtensionCache registry) throws InvalidProtocolException {
        return (SettingsMessage7) GeneratedMessageLite.parseFrom(defaultInstance, bytes, registry);
    }

    public final int getStatus() {
        return status_;
    }

    public final ResponseMessage getSettings() {
        ResponseMessage settings = this.settings_;
        // Never returns null; an unset field yields ResponseMessage's shared default.
        return settings == null ? ResponseMessage.getDefaultInstance() : settings;
    }

    static {
        // The instance is stored before it is registered, so the registry and getDefaultInstance
        // share one object.
        SettingsMessage7 settingsMessage7 = new SettingsMessage7();
        defaultInstance = settingsMessage7;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, settingsMessage7);
    }
}
