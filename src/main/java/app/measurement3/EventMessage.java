/*
 * Message with a long timestamp and an int value, each with a presence bit in flags: bit 1 for
 * value and bit 2 for timestamp. The static setters store a field and set its bit, and the has
 * methods test those bits, so a field explicitly set to 0 still reports present. A shared default
 * instance is registered at class load, and dynamicMethod serves the schema, new instances and
 * builders.
 */
package app.measurement3;

public final class EventMessage extends GeneratedMessage implements MessageType {
    private static final EventMessage defaultInstance;
    private int flags;
    private long timestamp;
    private int value;

    static {
        EventMessage eventMessage = new EventMessage();
        defaultInstance = eventMessage;
        GeneratedMessage.registerDefaultInstance(EventMessage.class, eventMessage);
    }

    public static EventMessageBuilder builder() {
        return (EventMessageBuilder) defaultInstance.createBuilder();
    }

    public static EventMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Mutates the instance it is given in place. Passing defaultInstance would change the default
     * that builder() and getDefaultInstance share.
     */
    public static void setTimestamp(EventMessage eventMessage, long j) {
        eventMessage.flags |= 2;
        eventMessage.timestamp = j;
    }

    public static void setValue(EventMessage eventMessage, int i) {
        eventMessage.flags |= 1;
        eventMessage.value = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same dispatch as the other messages: 1 gives byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default. Anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(0);
            case 5:
                return defaultInstance;
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean hasTimestamp() {
        return (this.flags & 2) != 0;
    }

    public final boolean hasValue() {
        return (this.flags & 1) != 0;
    }
}
