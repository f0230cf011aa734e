/*
 * Lite protocol message for an event with scalar, string and list fields, plus a bit mask that
 * records which scalar and string fields were set. Each static setter writes its field and sets
 * that field's presence bit. addAllItems appends to the list, first replacing an immutable list
 * with a mutable copy. The default instance is registered at class load and backs newBuilder.
 */
package app.ads4;

import java.util.ArrayList;

public final class EventMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final EventMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is kind, 2 flags, 4 timestamp, 8 label, 16 description, 32 duration and 64
     * count. The items list has no bit.
     */
    private int bitField0_;
    private long duration_;
    private int flags_;
    private int kind_;
    private long timestamp_;
    private int count_;
    /**
     * Starts as the shared empty list, which is immutable, so the first append has to copy it.
     */
    private ProtoList items_ = ProtoArrayList.EMPTY;
    private String label_ = "";
    private String description_ = "";

    static {
        EventMessage eventMessage = new EventMessage();
        DEFAULT_INSTANCE = eventMessage;
        GeneratedMessageLite.registerDefaultInstance(EventMessage.class, eventMessage);
    }

    public static void addAllItems(EventMessage eventMessage, ArrayList arrayList) {
        ProtoList protoList = eventMessage.items_;
        // A fresh message holds ProtoArrayList.EMPTY, so isMutable is false and a mutable copy
        // replaces it before anything is added. Later calls skip the copy.
        if (!protoList.isMutable()) {
            eventMessage.items_ = GeneratedMessageLite.mutableCopyOf(protoList);
        }
        SizedMessage.addAll(arrayList, eventMessage.items_);
    }

    @Override // app.ads4.LiteMessage
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultRequestMessage(0);
                }
                return new EventMessage();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalDataMessage.class, "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultRequestMessage newBuilder() {
        return (DefaultRequestMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCount(EventMessage eventMessage, int i) {
        eventMessage.bitField0_ |= 64;
        eventMessage.count_ = i;
    }

    public static void setDescription(EventMessage eventMessage, String str) {
        // getClass() rejects a null string with a NullPointerException before the presence bit is
        // touched, so a failed call leaves the message unchanged.
        str.getClass();
        eventMessage.bitField0_ |= 16;
        eventMessage.description_ = str;
    }

    public static void setDuration(EventMessage eventMessage, long j) {
        eventMessage.bitField0_ |= 32;
        eventMessage.duration_ = j;
    }

    public static void setFlags(EventMessage eventMessage, int i) {
        eventMessage.bitField0_ |= 2;
        eventMessage.flags_ = i;
    }

    public static void setKind(EventMessage eventMessage, int i) {
        eventMessage.bitField0_ |= 1;
        eventMessage.kind_ = i;
    }

    public static void setLabel(EventMessage eventMessage, String str) {
        // Null is rejected here before the bit is set, as in setDescription.
        str.getClass();
        eventMessage.bitField0_ |= 8;
        eventMessage.label_ = str;
    }

    public static void setTimestamp(EventMessage eventMessage, long j) {
        eventMessage.bitField0_ |= 4;
        eventMessage.timestamp_ = j;
    }
}
