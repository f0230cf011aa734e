package app.ads4;

/**
 * The message of MessageFactory2's int constructor (R8 merged its builder into SettingsMessage9's).
 * Written from that caller: it uses only the default instance, and no file shows the fields
 * (no code gives field numbers), so it has none.
 */
public final class AlternateMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final AlternateMessage DEFAULT_INSTANCE;

    static {
        AlternateMessage message = new AlternateMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(AlternateMessage.class, message);
    }

    public static AlternateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, AlternateMessage::new, () -> new MessageFactory2(0));
    }
}
