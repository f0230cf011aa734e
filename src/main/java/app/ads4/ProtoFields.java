package app.ads4;

/**
 * The transport sub-message of RequestMessage2 (its builder is StateBuilder). Written from its
 * callers: a name field that SettingsUpdater sets and the field-value field (FieldValue) that
 * SettingsUpdater and FileOrProviderHolder set. No code gives their field numbers.
 */
public final class ProtoFields extends GeneratedMessageLite<ProtoFields, StateBuilder> implements SchemaProvider {
    private static final ProtoFields DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private FieldValue fieldValue_;

    static {
        ProtoFields message = new ProtoFields();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoFields.class, message);
    }

    public static ProtoFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProtoFields message, String value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.name_ = value;
    }

    public static void setFieldValue(ProtoFields message, FieldValue value) {
        value.getClass();
        message.fieldValue_ = value;
        message.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoFields();
            case 4:
                return new StateBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
