/*
 * Message class with name, label, start time, end time, ratio and score fields, where bitField
 * records which fields were set explicitly: start time 1, name 2, label 4, end time 8, score 0x20.
 * The static setters and clearers take the message as an argument and set or clear the presence
 * bit together with the value. Getters return the stored value whatever the bit says. A default
 * instance is created and registered with GeneratedMessage once at class load, and dynamicMethod
 * hands out that instance, a new message, a builder or schema info on request.
 */
package app.measurement3;

public final class ProtoMessage extends GeneratedMessage implements MessageType {
    private static final ProtoMessage defaultInstance;
    private int bitField;
    private long endTime;
    private String label = "";
    private String name = "";
    private float ratio;
    private double score;
    private long startTime;

    public ProtoMessage() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField & 0x20) != 0;
    }

    @Override // app.measurement3.GeneratedMessage
    public final Object dynamicMethod(int i) {
        // Shifts the request code to zero-based: 1 gives the byte 1, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default instance; any other code returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new ProtoMessage();
        } else {
            if (i2 == 4) {
                return new ProtoMessageBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) defaultInstance.createBuilder();
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        // Registers the default instance with GeneratedMessage under this class at class load.
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static void setName(ProtoMessage protoMessage, String str) {
        // Throws NullPointerException for null before the bit is set, so the bit never marks a
        // missing value.
        str.getClass();
        protoMessage.bitField |= 2;
        protoMessage.name = str;
    }

    public static void setLabel(ProtoMessage protoMessage, String str) {
        str.getClass();
        protoMessage.bitField |= 4;
        protoMessage.label = str;
    }

    public static void clearLabel(ProtoMessage protoMessage) {
        // -5 is the complement of 4, so only the label bit is cleared, and the label goes back to
        // the default instance's value.
        protoMessage.bitField &= -5;
        protoMessage.label = defaultInstance.label;
    }

    public static void setEndTime(ProtoMessage protoMessage, long j) {
        protoMessage.bitField |= 8;
        protoMessage.endTime = j;
    }

    public static void clearEndTime(ProtoMessage protoMessage) {
        // -9 is the complement of 8, so only the end-time bit is cleared.
        protoMessage.bitField &= -9;
        protoMessage.endTime = 0;
    }

    public static void setStartTime(ProtoMessage protoMessage, long j) {
        protoMessage.bitField |= 1;
        protoMessage.startTime = j;
    }

    public static void clearScore(ProtoMessage protoMessage) {
        // -33 is the complement of 0x20, so only the score bit is cleared.
        protoMessage.bitField &= -33;
        protoMessage.score = 0.0d;
    }

    public static void setScore(ProtoMessage protoMessage, double d) {
        protoMessage.bitField |= 32;
        protoMessage.score = d;
    }
}
