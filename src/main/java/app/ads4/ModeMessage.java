/*
 * A lite protobuf message with two int fields, level and mode, backed by a single default instance
 * registered when the class loads. setMode shifts its argument down by two before storing it, and
 * getModeCode maps the stored value back.
 */
package app.ads4;

public final class ModeMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ModeMessage DEFAULT_INSTANCE;
    private int level_;
    private int mode_;

    static {
        ModeMessage defaultInstance = new ModeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModeMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        // The runtime's codes are 1-based and i - 1 makes them 0-based. Code 0 returns byte 1,
        // code 2 gives the schema info, 3 a new message, 4 a builder and 5 the shared default.
        // Code 1 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ModeMessage();
            case 4:
                return new ModeMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns a fresh builder made from the default instance, not the instance itself.
     */
    public static ModeMessageBuilder getDefaultConfig() {
        return (ModeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModeMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(ModeMessage modeMessage, int i) {
        modeMessage.level_ = i;
    }

    public static void setMode(ModeMessage modeMessage, int i) {
        // For example, setMode(m, 4) stores 2, and getModeCode then returns 4, so inputs 2..7
        // round-trip.
        modeMessage.mode_ = i - 2;
    }

    public final int getLevel() {
        return this.level_;
    }

    // Maps the stored mode 0..5 to 2..7; any other value yields 1.
    public final int getModeCode() {
        int i = this.mode_;
        int i2 = 2;
        if (i != 0) {
            if (i == 1) {
                i2 = 3;
            } else if (i == 2) {
                i2 = 4;
            } else if (i == 3) {
                i2 = 5;
            } else if (i == 4) {
                i2 = 6;
            } else if (i == 5) {
                i2 = 7;
            } else {
                i2 = 0;
            }
        }
        return i2 != 0 ? i2 : 1;
    }
}
