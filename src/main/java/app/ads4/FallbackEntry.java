package app.ads4;

/**
 * AdRequestConfigMessage's second repeated sub-message (its fallback list, named by class in its schema).
 * No file reads or writes a field of it, so it has none: the runtime keeps its content as unknown fields.
 */
public final class FallbackEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final FallbackEntry DEFAULT_INSTANCE;

    static {
        FallbackEntry message = new FallbackEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FallbackEntry.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, FallbackEntry::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
