/*
 * Declares a generated message type with a name string and sequence, enabled and state fields. Its
 * single default instance is created and registered with GeneratedMessage when the class loads.
 * dynamicMethod answers framework requests by code with an initialized flag, field info built
 * around DEFAULT, a new instance, an EmptyOptions object or DEFAULT itself.
 */
package app.measurement3;

public final class TimeStore extends GeneratedMessage implements MessageType {
    private static final TimeStore DEFAULT;
    private int sequence;
    private boolean enabled;
    private String name = "";
    private MessageList state = ImmutableArrayList.EMPTY;

    // Dispatches on the generated-message method code (shifted by one).
    @Override // app.measurement3.GeneratedMessage
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                // Code 1 always answers with byte 1. Code 2 and any unknown code give null.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // ConfigMessage is the one class named in this field info.
                Object[] objectInfo = {"", "", "", ConfigMessage.class, ""};
                TimeStore DEFAULT = TimeStore.DEFAULT;
                return new RawMessageInfo(DEFAULT, "", objectInfo);
            case 3:
                return new TimeStore();
            case 4:
                return new EmptyOptions();
            case 5:
                return TimeStore.DEFAULT;
        }
    }

    static {
        TimeStore instance = new TimeStore();
        DEFAULT = instance;
        // Runs once when the class loads, so getInstance and code 6 of dynamicMethod return this
        // same object.
        GeneratedMessage.registerDefaultInstance(TimeStore.class, instance);
    }

    public final String getName() {
        return this.name;
    }

    public static TimeStore getInstance() {
        return DEFAULT;
    }
}
