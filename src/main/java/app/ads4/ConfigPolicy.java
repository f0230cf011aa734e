package app.ads4;

/**
 * The sub-message ConfigMessage2 holds in its policy field. No file reads or sets it or shows its
 * fields (no code gives field numbers), so it has none: its bytes stay unknown fields.
 */
public final class ConfigPolicy extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigPolicy DEFAULT_INSTANCE;

    static {
        ConfigPolicy message = new ConfigPolicy();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigPolicy.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, ConfigPolicy::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
