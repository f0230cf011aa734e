package app.ads4;

/**
 * The sub-message ConfigMessage2 holds in its policy field. No file reads or sets it or shows its
 * fields (the first commit gives no field numbers), so it has none: its bytes stay unknown fields.
 */
public final class ConfigPolicy extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigPolicy DEFAULT_INSTANCE;

    static {
        ConfigPolicy message = new ConfigPolicy();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigPolicy.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigPolicy();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
