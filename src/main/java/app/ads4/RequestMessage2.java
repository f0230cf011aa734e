/*
 * A protocol buffer lite request message with nested messages, scalars, a label and a repeated
 * entries list. Static setters write a field and mark its presence bit, and message getters fall
 * back to each type's default instance when a field is unset, so they return non-null. Entries
 * start as the shared EMPTY list, and addAllEntries copies it into a larger list when it isn't
 * mutable before appending.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Arrays;

public final class RequestMessage2 extends GeneratedMessageLite implements SchemaProvider {
    private static final RequestMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private ClientInfo clientInfo;
    private EnumFlagsMessage requestContext;
    private AdRequestConfigMessage mediaFile;
    private ProtoFields transport;
    private int priority;
    private EventMessage options;
    private StatsMessage stats;
    private Block sessionData;
    private String label;
    private int limit;
    private int timeout;
    private ProtoList entries;
    private FieldValue header;

    /**
     * Defaults: an empty label, limit 1000 and the shared EMPTY list, so a fresh message never
     * holds a null label or list.
     */
    public RequestMessage2() {
        label = "";
        limit = 1000;
        entries = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        Object result = null;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", BooleanFlagProvider.INSTANCE, "", "", "", "", "", "", "", "", ""};
                RequestMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance,
                        "",

                        objects);

            case 3:
                result = new RequestMessage2();
                break;

            case 4:
                result = new Binder2(0);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }

        return result;
    }

    public static Binder2 newBuilder() {
        return (Binder2)DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final AdRequestConfigMessage getMediaFile() {
        AdRequestConfigMessage mediaFile = this.mediaFile;
        // An unset mediaFile reads as the default instance, not null; transport below works the
        // same way.
        return mediaFile == null ? AdRequestConfigMessage.instance() : mediaFile;
    }

    public final ProtoFields getTransport() {
        ProtoFields transport = this.transport;
        return transport == null ? ProtoFields.getDefaultInstance() : transport;
    }

    public final String getLabel() {
        return label;
    }

    public static void addAllEntries(RequestMessage2 message, ArrayList values) {
        ProtoList protobufList = message.entries;
        // An immutable list is replaced by a larger mutable copy before adding.
        if (!((AbstractProtobufList) protobufList).isMutable) {
            ProtoArrayList list = (ProtoArrayList) protobufList;
            int size = list.size;
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            // The copy keeps the old size, so only the backing array grows and the old list is
            // left as it was.
            message.entries = new ProtoArrayList(Arrays.copyOf(list.elements, capacity), list.size);
        }

        // A list that was already mutable is appended to in place.
        SizedMessage.addAll(values, message.entries);
    }

    public static void setTransport(RequestMessage2 message, ProtoFields value) {
        message.transport = value;
        // Presence bits: label 2, transport 32, mediaFile 256, options 512, stats 1024,
        // sessionData 2048.
        message.bitField0 |= 32;
    }

    public static void setMediaFile(RequestMessage2 message, AdRequestConfigMessage value) {
        message.mediaFile = value;
        message.bitField0 |= 256;
    }
    static {
        RequestMessage2 instance = new RequestMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage2.class, instance);
    }
    public static void setOptions(RequestMessage2 message, EventMessage value) {
        // getClass on a null value throws NullPointerException before any field changes.
        value.getClass();
        message.options = value;
        message.bitField0 |= 512;
    }

    public static void setStats(RequestMessage2 message, StatsMessage value) {
        message.stats = value;
        message.bitField0 |= 1024;
    }
    public static void clearEntries(RequestMessage2 message) {
        // Resets to the shared EMPTY list without touching bitField0.
        message.entries = ProtoArrayList.EMPTY;
    }

    public static void setSessionData(RequestMessage2 message, Block value) {
        value.getClass();
        message.sessionData = value;
        message.bitField0 |= 2048;
    }

    public static void setLabel(RequestMessage2 message, String value) {
        value.getClass();
        message.bitField0 |= 2;
        message.label = value;
    }

}
