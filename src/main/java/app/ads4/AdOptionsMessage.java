/*
 * Lite protobuf message with two int fields and a list field, registered with GeneratedMessageLite
 * through one shared default instance. Its dynamicMethod answers runtime requests by code:
 * initialization status, message info, a new instance, a builder or the default instance.
 */
package app.ads4;

public final class AdOptionsMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final AdOptionsMessage defaultInstance = new AdOptionsMessage();
    private int bitField0;
    private int bitField1;
    private ProtoList bitField2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdOptionsMessage.class, defaultInstance);
    }

    {
        // Each new instance starts with the shared empty list, so its list field is not null
        // before anything assigns it.
        bitField2 = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Subtracting 1 makes the runtime's codes zero-based. The second code and any code outside
        // the listed cases return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "",
                        BooleanFlagProvider.INSTANCE, ""});
            case 3:
                return new AdOptionsMessage();
            case 4:
                return new SchemaMessageBuilder(0);
            case 5:
                return defaultInstance;
        }
    }

    public static AdOptionsMessage getDefaultInstance() {
        return defaultInstance;
    }
}
