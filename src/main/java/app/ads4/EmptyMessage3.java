/*
 * A message type whose single shared default instance is created and registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests for that
 * instance, a new empty instance, a builder and schema info.
 */
package app.ads4;

public final class EmptyMessage3 extends GeneratedMessageLite implements SchemaProvider {
    private static final EmptyMessage3 defaultInstance;
    private int version_;
    private int flags_;
    private ExtrasMessage extras_;

    // Dispatches the generic message operations selected by the runtime.
    @Override
    public final Object dynamicMethod(int item, GeneratedMessageLite other) {
        // The request code is shifted down by one, so code 1 reaches case 0 and yields 1 as a
        // byte, while code 2 and any unknown code return null.
        switch (item - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", KindVerifier.INSTANCE, ""});
            case 3:
                return new EmptyMessage3();
            case 4:
                return new DefaultSettings(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static EmptyMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // The instance is assigned before it is registered, so the registered object is the same
        // one getDefaultInstance returns.
        EmptyMessage3 emptyMessage3 = new EmptyMessage3();
        defaultInstance = emptyMessage3;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, emptyMessage3);
    }
}
