package app.ads4;

/**
 * The GASS signal message DefaultConfig2 builds with its version (the first commit calls it Checks,
 * the name of the preconditions util). Only the version its callers set is held; the first commit
 * gives no field numbers, so its schema names none and nothing is invented.
 */
public final class GassMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final GassMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String version_ = "";

    static {
        GassMessage message = new GassMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(GassMessage.class, message);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getVersion() {
        return version_;
    }

    public static void setVersion(GassMessage message, String value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.version_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, GassMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
