/*
 * Lite protobuf message holding a nested ParamsMessage, flags, an output type and a status code.
 * Static setters store enum values as stored numbers, and getters map stored numbers back, falling
 * back to fixed values when a number has no match. dynamicMethod supplies instances, the builder
 * and the default instance to the runtime.
 */
package app.ads4;

public final class AdSettingsMessage extends GeneratedMessageLite implements SchemaProvider {

    private static final AdSettingsMessage defaultInstance = new AdSettingsMessage();

    private ParamsMessage settings;
    private int flags;
    private int outputType;
    private int statusCode;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdSettingsMessage.class, defaultInstance);
    }

    public static void setSettingsEnum(final AdSettingsMessage hj, final int settingsEnumValue) {
        // Value 1 is the unknown enum value and is rejected. Other values are stored shifted down
        // by two, so 2 is stored as 0 and 5 as 3.
        if (settingsEnumValue == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        hj.outputType = settingsEnumValue - 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(AdSettingsMessage.defaultInstance,
                        "", new Object[]{"",
                        "", "", ""});
            case 3:
                return new AdSettingsMessage();
            case 4:
                return new AdSettingsBuilder(0);
            case 5:
                return AdSettingsMessage.defaultInstance;
        }
    }

    public static void setSettings(final AdSettingsMessage hj,
                                   final ParamsMessage value) {
        hj.settings = value;
    }

    public static void setVersion(final AdSettingsMessage hj,
                                  final int versionInt) {
        // Stores the number given by EnumMaps.Codec.toNumber, and getStatusCode maps it back with
        // forNumber.
        hj.statusCode = EnumMaps.Codec.toNumber(versionInt);
    }

    // newBuilder as StateMessage2 and ProtoMessage name it: a static createBuilder would hide GeneratedMessageLite's.
    public static AdSettingsBuilder newBuilder() {
        // The cast relies on dynamicMethod returning an AdSettingsBuilder when the runtime asks
        // the default instance for a new builder.
        return (AdSettingsBuilder) defaultInstance.createBuilder();
    }

    public static AdSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setFlags(
            final AdSettingsMessage hj,
            final int flags) {
        hj.flags = flags;
    }

    public final int getFlags() {
        return flags;
    }

    public final ParamsMessage getSettings() {
        ParamsMessage value = settings;
        // When no settings were stored, this returns ParamsMessage's default instance rather than
        // null; hasSettings tells the two cases apart.
        return value == null ? ParamsMessage.getDefaultInstance() : value;
    }

    /**
     * Reverses setSettingsEnum: stored 0, 1, 2 and 3 read back as 2, 3, 4 and 5, and any other
     * stored number reads as 1. For example, setSettingsEnum with 4 stores 2, which returns 4
     * here, and a stored 7 leaves res at 0 and returns 1.
     */
    public final int getOutputType() {
        int outputType = this.outputType;
        int i = 0;
        int res = 3;
        if (outputType != 0) {
            if (outputType != 1) {
                if (outputType != 2) {
                    if (outputType != 3) {
                        res = 0;
                    } else {
                        res = 5;
                    }
                } else {
                    res = 4;
                }
            }
        } else {
            res = 2;
        }
        if (res != 0) {
            i = res;
        }
        return i != 0 ? i : 1;
    }

    public final int getStatusCode() {
        // A result of 0 from forNumber is reported as 6.
        int statusCode = EnumMaps.Codec.forNumber(this.statusCode);
        return statusCode == 0 ? 6 : statusCode;
    }

    public final boolean hasSettings() {
        // True only after setSettings stored a non-null value; the default instance has none.
        return settings != null;
    }
}
