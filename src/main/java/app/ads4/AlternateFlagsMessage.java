package app.ads4;

/**
 * The message of DefaultBuilder's int constructor (R8 merged its builder into FlagsMessage4's).
 * Written from that caller: it uses only the default instance, and no file shows the fields (the
 * first commit gives no field numbers), so it has none.
 */
public final class AlternateFlagsMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final AlternateFlagsMessage DEFAULT_INSTANCE;

    static {
        AlternateFlagsMessage message = new AlternateFlagsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AlternateFlagsMessage.class, message);
    }

    public static AlternateFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AlternateFlagsMessage();
            case 4:
                return new DefaultBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
