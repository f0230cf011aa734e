package app.ads4;

/**
 * The metadata message of a downloaded program module: its name (the folder its files are kept in)
 * and its version. ProtoConfig carries one; FileGroup keeps the one its files belong to.
 */
public final class ModuleDescriptor extends GeneratedMessageLite implements SchemaProvider {
    private static final ModuleDescriptor DEFAULT_INSTANCE;
    private String name_ = "";
    private String version_ = "";

    static {
        ModuleDescriptor descriptor = new ModuleDescriptor();
        DEFAULT_INSTANCE = descriptor;
        GeneratedMessageLite.registerDefaultInstance(ModuleDescriptor.class, descriptor);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite liteMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ModuleDescriptor();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ModuleDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getVersion() {
        return this.version_;
    }
}
