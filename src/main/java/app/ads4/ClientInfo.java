package app.ads4;

/**
 * The client-info sub-message RequestMessage2 holds. No file reads or sets it or shows its fields
 * (no code gives field numbers), so it has none: its bytes stay unknown fields.
 */
public final class ClientInfo extends GeneratedMessageLite implements SchemaProvider {
    private static final ClientInfo DEFAULT_INSTANCE;

    static {
        ClientInfo message = new ClientInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, ClientInfo::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
