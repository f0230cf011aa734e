package app.ads4;

/**
 * The message that the builder DefaultConfig starts from (DefaultsHolder.DEFAULT_CONFIG).
 * Written from that caller: it uses only the default instance, and no file shows the fields (the
 * first commit gives no field numbers), so it has none.
 */
public final class DefaultConfigMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultConfigMessage DEFAULT_INSTANCE;

    static {
        DefaultConfigMessage message = new DefaultConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DefaultConfigMessage.class, message);
    }

    public static DefaultConfigMessage getDefaultInstance() {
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
                return new DefaultConfigMessage();
            case 4:
                return new DefaultConfig(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
