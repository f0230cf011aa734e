package app.ads4;

/**
 * The message of MessageFactory2's OverloadTags.Marker constructor (R8 merged its builder into SettingsMessage9's).
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
 */
public final class FallbackMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final FallbackMessage DEFAULT_INSTANCE;

    static {
        FallbackMessage message = new FallbackMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FallbackMessage.class, message);
    }

    public static FallbackMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, FallbackMessage::new, () -> new MessageFactory2((OverloadTags.Marker) null));
    }
}
