package app.ads4;

/**
 * The message ListenerStub builds: four repeated bytes fields, one list per listener event
 * (ready, error, cancel, complete), each appended to by its builder's add method. Written from
 * ListenerStub's calls; no code gives its field numbers (the info string is empty, as in
 * the other messages of this copy).
 */
public final class ListenerMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ListenerMessage DEFAULT_INSTANCE;
    private ProtoList onReady_ = ProtoArrayList.EMPTY;
    private ProtoList onError_ = ProtoArrayList.EMPTY;
    private ProtoList onCancel_ = ProtoArrayList.EMPTY;
    private ProtoList onComplete_ = ProtoArrayList.EMPTY;

    static {
        ListenerMessage message = new ListenerMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ListenerMessage.class, message);
    }

    public static ListenerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Returns the list, made mutable first when it is the shared or a frozen one. */
    private static ProtoList mutable(ProtoList list) {
        return list.isMutable() ? list : GeneratedMessageLite.mutableCopyOf(list);
    }

    public static void appendOnReady(ListenerMessage message, ProtoField value) {
        value.getClass();
        message.onReady_ = mutable(message.onReady_);
        message.onReady_.add(value);
    }

    public static void appendOnError(ListenerMessage message, ProtoField value) {
        value.getClass();
        message.onError_ = mutable(message.onError_);
        message.onError_.add(value);
    }

    public static void appendOnCancel(ListenerMessage message, ProtoField value) {
        value.getClass();
        message.onCancel_ = mutable(message.onCancel_);
        message.onCancel_.add(value);
    }

    public static void appendOnComplete(ListenerMessage message, ProtoField value) {
        value.getClass();
        message.onComplete_ = mutable(message.onComplete_);
        message.onComplete_.add(value);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ListenerMessage();
            case 4:
                return new ListenerStub(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
