package app.ads4;

/**
 * A sub-message of ProtoMessage4 (its settings field). No code reads or writes a field of it: the
 * message runtime parses and writes it as a whole, keeping its content as unknown fields.
 */
public final class MessageSettings extends GeneratedMessageLite implements SchemaProvider {
    private static final MessageSettings DEFAULT_INSTANCE;

    static {
        MessageSettings message = new MessageSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MessageSettings.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MessageSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
