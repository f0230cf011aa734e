package app.ads4;

/**
 * The message type of SignalMessage's repeated field (not SignalItem, the name SignalDataMessage uses for its enum of items). No file reads or sets it or shows its fields or their numbers, so
 * it has none: its bytes stay unknown fields.
 */
public final class SignalEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final SignalEntry DEFAULT_INSTANCE;

    static {
        SignalEntry message = new SignalEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SignalEntry.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SignalEntry::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
