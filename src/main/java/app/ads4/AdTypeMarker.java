package app.ads4;

/**
 * The message that the builder DefaultSettingsBuilder starts from. Written from that caller: it uses only the
 * default instance, and no file shows the fields (no code gives field numbers), so it
 * has none.
 */
public final class AdTypeMarker extends GeneratedMessageLite implements SchemaProvider {
    private static final AdTypeMarker DEFAULT_INSTANCE;

    static {
        AdTypeMarker message = new AdTypeMarker();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AdTypeMarker.class, message);
    }

    public static AdTypeMarker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, AdTypeMarker::new, () -> new DefaultSettingsBuilder());
    }
}
