package app.ads4;

/**
 * The request sub-message of DefaultAdRequest (the preload configuration): DefaultAdRequest reads it through getRequest() and sets it. SignalsAssembler's AdRequestData (a five-value record) is another class that shared the name.
 * Written from its callers: they use only the default instance, and no file shows its fields
 * (nor their numbers), so it has none.
 */
public final class PreloadRequestMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final PreloadRequestMessage DEFAULT_INSTANCE;

    static {
        PreloadRequestMessage message = new PreloadRequestMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(PreloadRequestMessage.class, message);
    }

    public static PreloadRequestMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, PreloadRequestMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
