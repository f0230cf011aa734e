/*
 * A message with an int status, an AdConfigMessage header and a GeneratedMessage payload. Its
 * default instance is created in the field initializer, and the static block that registers it
 * runs afterwards, so registration sees a non-null instance. Static setters write fields on a
 * given message, and newBuilder and parseFrom start from the default instance. Both message
 * getters fall back to a shared default when the field is unset.
 */
package app.ads4;

public final class SignalConfig2 extends GeneratedMessageLite implements SchemaProvider {
    private static final SignalConfig2 defaultInstance = new SignalConfig2();
    private int status_;
    private AdConfigMessage header_;
    private GeneratedMessage payload_;

    // Dispatches the generic message operations selected by the runtime.
    @Override
    public final Object dynamicMethod(int item, GeneratedMessageLite other) {
        // Request codes are offset by one; code 2 and any code outside 1 and 3 to 6 return null.
        switch (item - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SignalConfig2();
            case 4:
                return new ConfigMessage8(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Stores any int as given, with no range check.
     */
    public static void setStatus(SignalConfig2 message, int status) {
        message.status_ = status;
    }

    public static ConfigMessage8 newBuilder() {
        // The cast matches the ConfigMessage8 that dynamicMethod creates for request code 5.
        return (ConfigMessage8) defaultInstance.createBuilder();
    }

    public static SignalConfig2 getDefaultInstance() {
        return defaultInstance;
    }

    public static SignalConfig2 parseFrom(ByteSequence bytes, ExtensionCache registry) throws InvalidProtocolException {
        return (SignalConfig2) GeneratedMessageLite.parseFrom(defaultInstance, bytes, registry);
    }

    public static void setHeader(SignalConfig2 message, AdConfigMessage header) {
        // header is stored without a null check, and a null header makes getHeader return
        // AdConfigMessage's default.
        message.header_ = header;
    }

    public static void setPayload(SignalConfig2 message, GeneratedMessage payload) {
        // Unlike header, payload is null-checked with getClass(), which throws
        // NullPointerException before the field changes.
        payload.getClass();
        message.payload_ = payload;
    }

    public final GeneratedMessage getPayload() {
        GeneratedMessage payload = this.payload_;
        // Returns GeneratedMessage's shared default whenever no payload has been set.
        return payload == null ? GeneratedMessage.getDefaultInstance() : payload;
    }

    public final int getStatus() {
        return status_;
    }

    public final AdConfigMessage getHeader() {
        AdConfigMessage header = this.header_;
        return header == null ? AdConfigMessage.getDefaultInstance() : header;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalConfig2.class, defaultInstance);
    }
}
