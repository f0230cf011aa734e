package app.ads4;

/**
 * The paging-info sub-message ConfigMessage4 holds. No file reads or sets it or shows its fields or their numbers, so
 * it has none: its bytes stay unknown fields.
 */
public final class PagingInfo extends GeneratedMessageLite implements SchemaProvider {
    private static final PagingInfo DEFAULT_INSTANCE;

    static {
        PagingInfo message = new PagingInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(PagingInfo.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, PagingInfo::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
