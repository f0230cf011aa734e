package app.ads4;

/**
 * The message that the builder SettingsBuilderB starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields or their numbers, so it
 * has none.
 */
public final class SettingsDefaultsB extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsDefaultsB DEFAULT_INSTANCE;

    static {
        SettingsDefaultsB message = new SettingsDefaultsB();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsDefaultsB.class, message);
    }

    public static SettingsDefaultsB getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, SettingsDefaultsB::new, () -> new SettingsBuilderB());
    }
}
