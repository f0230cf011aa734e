package app.ads4;

/**
 * A sub-message of ServiceConfig (its field zzf). No code reads or writes a field of it: the
 * message runtime parses and writes it as a whole, keeping its content as unknown fields.
 */
public final class ConfigDetails extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigDetails DEFAULT_INSTANCE;

    static {
        ConfigDetails message = new ConfigDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigDetails.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
