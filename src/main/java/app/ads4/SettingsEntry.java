package app.ads4;

/**
 * SettingsMessage10's repeated sub-message (named by class in its schema). No file reads or writes a field
 * of it, so it has none: the message runtime keeps its content as unknown fields.
 */
public final class SettingsEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsEntry DEFAULT_INSTANCE;

    static {
        SettingsEntry message = new SettingsEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsEntry.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
