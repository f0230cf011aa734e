package app.ads4;

/**
 * The payload sub-message SignalMessage holds. No file reads or sets it or shows its fields or their numbers, so
 * it has none: its bytes stay unknown fields.
 */
public final class SignalPayload extends GeneratedMessageLite implements SchemaProvider {
    private static final SignalPayload DEFAULT_INSTANCE;

    static {
        SignalPayload message = new SignalPayload();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SignalPayload.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SignalPayload::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
