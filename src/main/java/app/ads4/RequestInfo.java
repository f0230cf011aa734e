package app.ads4;

/**
 * The request-info sub-message ConfigMessage4 holds. No file reads or sets it or shows its fields or their numbers, so
 * it has none: its bytes stay unknown fields.
 */
public final class RequestInfo extends GeneratedMessageLite implements SchemaProvider {
    private static final RequestInfo DEFAULT_INSTANCE;

    static {
        RequestInfo message = new RequestInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(RequestInfo.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, RequestInfo::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
