/*
 * Protocol-buffer-lite message holding a nested ModuleDescriptor config and two byte-sequence
 * keys. A single DEFAULT_INSTANCE is registered with GeneratedMessageLite when the class loads,
 * and it serves as the prototype for parseFrom. dynamicMethod answers the runtime's numbered
 * requests for initialization state, message info, new instances, builders and the default
 * instance.
 */
package app.ads4;

public final class ProtoConfig extends GeneratedMessageLite implements SchemaProvider {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();

    private int bitField;
    private ModuleDescriptor config;
    private ByteSequence primaryKey;
    private ByteSequence secondaryKey;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // The request number is shifted down by one before matching, so a request of 4 lands on
        // case 3 and returns a new ProtoConfig. Unmatched numbers, including 2 (case 1), return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultSettings2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ProtoField data, ExtensionCache registry) throws InvalidProtocolException {
        return (ProtoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * An unset config reads as the ModuleDescriptor default instance rather than null.
     */
    public final ModuleDescriptor getConfig() {
        ModuleDescriptor mod = this.config;
        return mod == null ? ModuleDescriptor.getDefaultInstance() : mod;
    }

    public final ByteSequence getSecondaryKey() {
        return this.secondaryKey;
    }

    public final ByteSequence getPrimaryKey() {
        return this.primaryKey;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    {
        // This instance initializer runs for every construction, DEFAULT_INSTANCE included. Both
        // key getters therefore return ByteSequence.EMPTY, not null, until a value is set.
        ByteSequence empty = ByteSequence.EMPTY;
        this.primaryKey = empty;
        this.secondaryKey = empty;
    }
}
