package app.ads4;

/**
 * The message that the builder HmacKeyBuilder starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields (the first commit gives no field numbers), so it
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
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HmacKeyData();
            case 4:
                return new HmacKeyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
