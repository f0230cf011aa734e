package app.ads4;

/**
 * The header sub-message SignalMessage holds. No file reads or sets it or shows its fields or their numbers, so
 * it has none: its bytes stay unknown fields.
 */
public final class SignalHeader extends GeneratedMessageLite implements SchemaProvider {
    private static final SignalHeader DEFAULT_INSTANCE;

    static {
        SignalHeader message = new SignalHeader();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SignalHeader.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SignalHeader::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
