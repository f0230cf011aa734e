/*
 * Protobuf-lite message with a name, description, details and ready flag; each static setter
 * writes one field and sets its presence bit in bitField0.
 */
package app.ads4;

public final class RequestConfigMessage extends GeneratedMessageLite implements SchemaProvider
{
    private static final RequestConfigMessage DEFAULT_INSTANCE = new RequestConfigMessage();
    private int bitField0;
    private String name = "";
    private String description = "";
    private RequestDetails details;
    private int ready;

    public static RequestConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestConfigBuilder newBuilder() {
        return (RequestConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * str.getClass() makes a null name throw NullPointerException. Presence bits are ready 1, name
     * 2 and details 8.
     */
    public static void setName(RequestConfigMessage message, String str) {
        str.getClass();
        message.bitField0 |= 2;
        message.name = str;
    }

    public static void setDetails(RequestConfigMessage message, RequestDetails requestDetails) {
        message.details = requestDetails;
        message.bitField0 |= 8;
    }

    public static void setReady(RequestConfigMessage message) {
        message.ready = 1;
        message.bitField0 = 1 | message.bitField0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Dispatch on the method code minus one: 0 returns 1 for initialized, 2 the message info
        // built on DEFAULT_INSTANCE, 3 a new message, 4 a new builder and 5 the default instance;
        // other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RequestDefaults.instance, "", "", ""});
            case 3:
                return new RequestConfigMessage();
            case 4:
                return new RequestConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration runs after DEFAULT_INSTANCE is created, so lookups by class find a built
        // instance.
        GeneratedMessageLite.registerDefaultInstance(RequestConfigMessage.class, DEFAULT_INSTANCE);
    }
}
