/*
 * A message of one int key and a list of longs, with one shared default instance registered with
 * GeneratedMessage when the class loads; static setters change a given instance, and dynamicMethod
 * answers numbered requests.
 */
package app.measurement3;

import java.util.List;

/** One filter type's value list in MessageData: its key and the sorted values (FilterState.toProto). */
public final class SubMessage extends GeneratedMessage implements MessageType {
    private static final SubMessage defaultInstance;
    private int flags;
    private int key;
    private LongList values = LongArrayList.EMPTY;

    static {
        SubMessage subMessage = new SubMessage();
        defaultInstance = subMessage;
        GeneratedMessage.registerDefaultInstance(SubMessage.class, subMessage);
    }

    public static MessageBuilder4 builder() {
        return (MessageBuilder4) defaultInstance.createBuilder();
    }

    public static SubMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setKey(SubMessage subMessage, int key) {
        // Bit 1 of flags marks key as set, even when key is 0.
        subMessage.flags |= 1;
        subMessage.key = key;
    }

    public static void addAllValues(SubMessage subMessage, List values) {
        LongList current = subMessage.values;
        // The list starts as the shared empty LongArrayList; an immutable list is swapped for a
        // mutable copy before values are added.
        if (!((AbstractMutableList) current).mutable) {
            subMessage.values = GeneratedMessage.mutableLongCopy(current);
        }
        app.ads4.SizedMessage.addAll(values, subMessage.values);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests count from 1: 1 gives 1, 3 the message info, 4 a new instance, 5 a builder, 6
        // the default instance, any other null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SubMessage();
            case 4:
                return new MessageBuilder4(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
