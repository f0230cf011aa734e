/*
 * Lite protocol message with one int field and a default instance registered with the message base
 * class at class load. dynamicMethod answers the base class's numbered requests, newBuilder starts
 * from the default instance, and setDefaultSize writes a fixed value.
 */
package app.ads4;

public final class ConfigMessage10 extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigMessage10 DEFAULT_INSTANCE;
    private int defaultSize;

    static {
        ConfigMessage10 configMessage10 = new ConfigMessage10();
        DEFAULT_INSTANCE = configMessage10;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage10.class, configMessage10);
    }

    @Override // app.ads4.LiteMessage
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultRequestHolder(0);
                }
                return new ConfigMessage10();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public final int getDefaultSize() {
        return this.defaultSize;
    }

    public static ConfigMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultRequestHolder newBuilder() {
        return (DefaultRequestHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage10 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Always stores 16, whatever the current value is.
     */
    public static void setDefaultSize(ConfigMessage10 configMessage10) {
        configMessage10.defaultSize = 16;
    }
}
