package app.ads4;

/**
 * The message of MessageFactory2's OverloadTags.Marker constructor (R8 merged its builder into SettingsMessage9's).
 * Written from that caller: it uses only the default instance, and no file shows the fields (the
 * first commit gives no field numbers), so it has none.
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
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FallbackMessage();
            case 4:
                return new MessageFactory2((OverloadTags.Marker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
