package app.ads4;

/**
 * The settings sub-message of SettingsMessage2 (a Tink key proto): SettingsMessage2 reads it through getSettings().
 * Written from its callers: they use only the default instance, and no file shows its fields
 * (nor their numbers), so it has none.
 */
public final class SettingsData extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsData DEFAULT_INSTANCE;

    static {
        SettingsData message = new SettingsData();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsData.class, message);
    }

    public static SettingsData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SettingsData::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
