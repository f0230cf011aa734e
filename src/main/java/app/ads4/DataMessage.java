package app.ads4;

/**
 * The data sub-message of ProtoMessage: ProtoMessage reads it through getData() and sets it.
 * Written from its callers: they use only the default instance, and no file shows its fields
 * (no code gives field numbers), so it has none.
 */
public final class DataMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final DataMessage DEFAULT_INSTANCE;

    static {
        DataMessage message = new DataMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DataMessage.class, message);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, DataMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
