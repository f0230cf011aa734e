package app.ads4;

/**
 * The stats sub-message of RequestMessage2 that ToggleAction builds: an enabled flag and a
 * priority. Written from its callers; no code gives its field numbers.
 */
public final class StatsMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final StatsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int priority_;

    static {
        StatsMessage message = new StatsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(StatsMessage.class, message);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    public static void setEnabled(StatsMessage message, boolean value) {
        message.bitField0_ |= 1;
        message.enabled_ = value;
    }

    public static void setPriority(StatsMessage message, int value) {
        message.bitField0_ |= 2;
        message.priority_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StatsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
