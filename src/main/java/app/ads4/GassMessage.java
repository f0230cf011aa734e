package app.ads4;

/**
 * The GASS signal message DefaultConfig2 builds with its version (not Checks, the name of
 * the preconditions util). Only the version its callers set is held; no code gives its field
 * numbers, so its schema names none and nothing is invented. The token, string and
 * details fields VersionCheckTask reads stay unset for the same reason (nothing sets them).
 */
public final class GassMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final GassMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String version_ = "";
    private long value_;
    private String onMutedStateChanged_ = "";
    private GassDetails details_;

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

    /** Stores a long in memory, as setVersion stores the version (GassConnector's default holds 32768). */
    public static void setValue(GassMessage message, long value) {
        message.bitField0_ |= 2;
        message.value_ = value;
    }

    /** Whether the message carries its token (VersionCheckTask retries while it does not). */
    public final boolean hasToken() {
        return (bitField0_ & 4) != 0;
    }

    /** A string field VersionCheckTask compares with 64 zeros, under the getter name it calls. */
    public final String onMutedStateChanged() {
        return onMutedStateChanged_;
    }

    public final boolean hasDetails() {
        return (bitField0_ & 8) != 0;
    }

    public final GassDetails getDetails() {
        return details_ == null ? GassDetails.getDefaultInstance() : details_;
    }

    public static GassMessage parseFrom(byte[] bytes, ExtensionCache extensions) throws InvalidProtocolException {
        return (GassMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, GassMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
