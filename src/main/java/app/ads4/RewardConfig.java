/*
 * Lite protobuf message holding a depth counter, an optional nested LiteMessage config and
 * preserved unknown-field bytes. A single default instance is created and registered with
 * GeneratedMessageLite in the static block. The protobuf runtime reaches new instances, builders
 * and schema info through dynamicMethod. The private fields are changed only through the static
 * helpers, which take the target message as an argument.
 */
package app.ads4;

public final class RewardConfig extends GeneratedMessageLite implements SchemaProvider {
    private int depth;
    private LiteMessage config;
    private ByteSequence unknownFields;
    private static final RewardConfig DEFAULT_INSTANCE = new RewardConfig();

    public RewardConfig() {
        // A fresh message starts with an empty unknown-field buffer rather than null.
        this.unknownFields = ByteSequence.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardConfig.class, DEFAULT_INSTANCE);
    }

    // Selects the generated-message operation by its one-based index.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // Cases are zero-based: method 4 gives case 3 and a new empty message, and method 6 gives
        // the shared default. Any index outside 1 to 6 returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoMessageInfo(RewardConfig.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RewardConfig();
            }
            case 4: {
                return new RewardConfigBuilder(0);
            }
            case 5: {
                return RewardConfig.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static void resetDepth(RewardConfig rewardConfig) {
        rewardConfig.depth = 0;
    }

    public static RewardConfigBuilder getDefaultAdConfig() {
        return (RewardConfigBuilder)RewardConfig.DEFAULT_INSTANCE.createBuilder();
    }

    public static RewardConfig defaultInstance() {
        return RewardConfig.DEFAULT_INSTANCE;
    }

    public static RewardConfig parseFrom(ByteSequence data, ExtensionCache registry) throws InvalidProtocolException {
        // Malformed bytes surface as InvalidProtocolException.
        return (RewardConfig)GeneratedMessageLite.parsePartialFrom(RewardConfig.DEFAULT_INSTANCE, data, registry);
    }

    public static void setConfig(RewardConfig rewardConfig, LiteMessage config) {
        // getClass() is called only to throw NullPointerException on a null config before it is
        // stored.
        config.getClass();
        rewardConfig.config = config;
    }

    public static void setExtensions(RewardConfig rewardConfig, ProtoField field) {
        rewardConfig.unknownFields = field;
    }

    public final ByteSequence getUnknownFields() {
        return this.unknownFields;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final LiteMessage getConfig() {
        LiteMessage config = this.config;
        // An unset config reads as the shared LiteMessage instance, so this getter does not return
        // null.
        if(config == null) {
            config = LiteMessage.getSharedInstance();
        }

        return config;
    }
}
