package app.ads4;

/**
 * The message that the builder SettingsFactoryBuilder starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields (no code gives field numbers), so it
 * has none.
 */
public final class Factory extends GeneratedMessageLite implements SchemaProvider {
    private static final Factory DEFAULT_INSTANCE;

    static {
        Factory message = new Factory();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Factory.class, message);
    }

    public static Factory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, Factory::new, () -> new SettingsFactoryBuilder());
    }
}
