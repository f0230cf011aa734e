/*
 * Protobuf-lite style message with one field, request, and a single shared default instance that
 * is registered with GeneratedMessageLite when the class loads. newBuilder builds from that
 * default, dynamicMethod answers the base class's runtime queries, and getRequest never returns
 * null.
 */
package app.ads4;

public final class DefaultAdRequest extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultAdRequest instance;
    private PreloadRequestMessage request;

    static {
        DefaultAdRequest defaultInstance = new DefaultAdRequest();
        instance = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultAdRequest.class, defaultInstance);
    }

    /**
     * Writes the field directly; passing null makes getRequest fall back to the default again.
     */
    public static void setRequest(DefaultAdRequest defaultAdRequest, PreloadRequestMessage reqData) {
        defaultAdRequest.request = reqData;
    }

    public static PreloadConfigBuilder newBuilder() {
        return (PreloadConfigBuilder) instance.createBuilder();
    }

    /**
     * position is 1-based. 1 returns byte 1, 3 the message info, 4 a fresh empty message, 5 a new
     * PreloadConfigBuilder and 6 the shared default; 2 or any other value returns null.
     */
    @Override
    public final Object dynamicMethod(int position, GeneratedMessageLite input) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String descriptor = "";
                Object[] objects = {""};
                return new ProtoMessageInfo(instance, descriptor, objects);
            case 3:
                return new DefaultAdRequest();
            case 4:
                return new PreloadConfigBuilder(0);
            case 5:
                return instance;
        }
    }

    public static DefaultAdRequest getInstance() {
        return instance;
    }

    public static DefaultAdRequest getDefault() {
        return instance;
    }

    /**
     * Falls back to PreloadRequestMessage's default when the field was never set.
     */
    public final PreloadRequestMessage getRequest() {
        PreloadRequestMessage reqData = this.request;
        return reqData == null ? PreloadRequestMessage.getDefault() : reqData;
    }
}
