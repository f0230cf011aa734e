/*
 * A protocol buffer lite message wrapping one nested SettingsData and a ByteSequence of unknown
 * fields. setSettings and setUnknownFields write fields without changing bitField0, which getFlags
 * returns raw and clearBits only zeroes; no code here sets it. Parsing goes through parseFrom,
 * which works against the default instance and the given extension registry.
 */
package app.ads4;

public final class SettingsMessage2 extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsData settings;
    private ByteSequence unknownFields;

    public SettingsMessage2() {
        // Starts as ByteSequence.EMPTY, so getUnknownFields never returns null on a fresh
        // instance.
        unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        Object result = null;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] objects = new Object[]{"", "", ""};
                SettingsMessage2 instance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(instance,
                        "",

                        objects);

            case 3:
                result = new SettingsMessage2();
                break;

            case 4:
                result = new SettingsBuilder(0);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }

        return result;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getUnknownFields() {
        return unknownFields;
    }

    public final int getFlags() {
        return bitField0;
    }

    public final SettingsData getSettings() {
        SettingsData settings = this.settings;
        // An unset settings field reads as SettingsData's default instance.
        return settings == null ? SettingsData.getDefaultInstance() : settings;
    }

    public static void setUnknownFields(SettingsMessage2 message, ByteSequence value) {
        message.unknownFields = value;
    }

    public static SettingsMessage2 parseFrom(ByteSequence data, ExtensionCache extensionRegistry) throws InvalidProtocolException {
        // Delegates to parsePartialFrom with the default instance as prototype; malformed input
        // surfaces as InvalidProtocolException.
        return (SettingsMessage2)GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearBits(SettingsMessage2 message) {
        // Zeroes every presence bit at once and leaves the field values in place.
        message.bitField0 = 0;
    }

    public static void setSettings(SettingsMessage2 message, SettingsData value) {
        message.settings = value;
    }

    static {
        SettingsMessage2 instance = new SettingsMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, instance);
    }
}
