package app.ads4;

/**
 * SettingsMessage10's repeated sub-message (named by class in its schema). No file reads or writes a field
 * of it, so it has none: the message runtime keeps its content as unknown fields.
 */
public final class SettingsEntry extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsEntry DEFAULT_INSTANCE;

    static {
        SettingsEntry message = new SettingsEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsEntry.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SettingsEntry::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
