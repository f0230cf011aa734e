package app.ads4;

/**
 * The message that the builder HmacKeyBuilder starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields or their numbers, so it
 * has none.
 */
public final class HmacKeyData extends GeneratedMessageLite implements SchemaProvider {
    private static final HmacKeyData DEFAULT_INSTANCE;

    static {
        HmacKeyData message = new HmacKeyData();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(HmacKeyData.class, message);
    }

    public static HmacKeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, HmacKeyData::new, () -> new HmacKeyBuilder());
    }
}
