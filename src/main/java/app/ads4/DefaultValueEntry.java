package app.ads4;

/**
 * AdRequestConfigMessage's first repeated sub-message (its defaultValue list, named by class in its schema).
 * No file reads or writes a field of it, so it has none: the runtime keeps its content as unknown fields.
 */
public final class DefaultValueEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultValueEntry DEFAULT_INSTANCE;

    static {
        DefaultValueEntry message = new DefaultValueEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DefaultValueEntry.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, DefaultValueEntry::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
