package app.ads4;

/**
 * The message that the builder SettingsBuilderA starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields or their numbers, so it
 * has none.
 */
public final class SettingsDefaultsA extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsDefaultsA DEFAULT_INSTANCE;

    static {
        SettingsDefaultsA message = new SettingsDefaultsA();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsDefaultsA.class, message);
    }

    public static SettingsDefaultsA getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SettingsDefaultsA::new, () -> new SettingsBuilderA());
    }
}
