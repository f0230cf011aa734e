package app.ads4;

/**
 * The message ConfigLoader builds from the ad config (a primary and a secondary value and a mode:
 * 0 when the config is enabled, else 2) and SettingsUpdater hands on. Written from its callers;
 * no code gives its field numbers.
 */
public final class FieldValue extends GeneratedMessageLite implements SchemaProvider {
    private static final FieldValue DEFAULT_INSTANCE;
    private int bitField0_;
    private int primaryValue_;
    private int secondaryValue_;
    private int mode_;

    static {
        FieldValue message = new FieldValue();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FieldValue.class, message);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryValue(FieldValue message, int value) {
        message.bitField0_ |= 1;
        message.primaryValue_ = value;
    }

    public static void setSecondaryValue(FieldValue message, int value) {
        message.bitField0_ |= 2;
        message.secondaryValue_ = value;
    }

    public static void setMode(FieldValue message, int value) {
        message.bitField0_ |= 4;
        message.mode_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FieldValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
