/*
 * Defines a message type whose single shared default instance is created and registered once at
 * class load. dynamicMethod answers numbered requests with that instance, fresh copies, a builder
 * or schema info.
 */
package app.ads4;

public final class DefaultMessage3 extends GeneratedMessageLite implements SchemaProvider {
    private static final DefaultMessage3 DEFAULT_INSTANCE;

    static {
        DefaultMessage3 instance = new DefaultMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage3.class, instance);
    }

    private int bitField;
    private String firstString = "";
    private String secondString = "";

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessageLite message) {
        // Requests are numbered from one: 1 yields the byte 1, 3 schema info, 4 a new empty
        // message, 5 a new builder, 6 the shared default, and 2 or anything else null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DefaultMessage3();
            case 4:
                return new DefaultMessage3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
