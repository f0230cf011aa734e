package app.ads4;

/**
 * The message of DefaultBuilder's int constructor (R8 merged its builder into FlagsMessage4's).
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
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
        return fieldlessMethod(i, DEFAULT_INSTANCE, AlternateFlagsMessage::new, () -> new DefaultBuilder(0));
    }
}
