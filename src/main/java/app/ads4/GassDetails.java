package app.ads4;

/**
 * The details sub-message of a GassMessage: VersionCheckTask reads whether it has a timestamp and the
 * timestamp (-2 meaning not usable). Fieldless like GassMessage, as no code gives its field
 * numbers: nothing sets the timestamp.
 */
public final class GassDetails extends GeneratedMessageLite implements SchemaProvider {
    private static final GassDetails DEFAULT_INSTANCE;
    private int bitField0_;
    private long timestamp_;

    static {
        GassDetails message = new GassDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(GassDetails.class, message);
    }

    public static GassDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, GassDetails::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
