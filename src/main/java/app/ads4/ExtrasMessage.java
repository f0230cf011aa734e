package app.ads4;

/**
 * The sub-message EmptyMessage3 holds in its extras field. No file reads or sets it or shows its fields,
 * so it has none: its bytes stay unknown fields.
 */
public final class ExtrasMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ExtrasMessage DEFAULT_INSTANCE;

    static {
        ExtrasMessage message = new ExtrasMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ExtrasMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, ExtrasMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
