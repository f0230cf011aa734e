package app.ads4;

/**
 * The settings sub-message AdSettingsMessage holds. No file sets it or reads a field of it (or
 * gives its field numbers), so it has none: its bytes stay unknown fields.
 */
public final class ParamsMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ParamsMessage DEFAULT_INSTANCE;

    static {
        ParamsMessage message = new ParamsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, message);
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, ParamsMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
