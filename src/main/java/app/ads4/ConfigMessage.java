/*
 * Protobuf-lite style message with one shared default instance. The static initializer creates and
 * registers that instance. dynamicMethod answers the runtime's requests by method index.
 */
package app.ads4;

public final class ConfigMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private long zzh;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Cases are offset by one. Argument 1 yields the byte 1, 3 the message info, 4 a fresh
        // message, 5 a builder and 6 the shared default. An argument of 2, or any other value,
        // yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeValidator.INSTANCE, "", TypeValidator.INSTANCE, "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
