package app.measurement3;

/**
 * One audience filter's results as FilterState.toProto writes them: its index as id, whether the
 * state is new (enabled), the restored earlier results (metadata) and the current ones
 * (measurement).
 */
public final class FilterMessage extends GeneratedMessage implements MessageType {
    private static final FilterMessage defaultInstance;
    private int flags;
    private int id;
    private MessageData metadata;
    private MessageData measurement;
    private boolean enabled;

    static {
        FilterMessage filterMessage = new FilterMessage();
        defaultInstance = filterMessage;
        GeneratedMessage.registerDefaultInstance(FilterMessage.class, filterMessage);
    }

    public static MessageBuilder4 builder() {
        return (MessageBuilder4) defaultInstance.createBuilder();
    }

    public static FilterMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setId(FilterMessage filterMessage, int id) {
        filterMessage.flags |= 1;
        filterMessage.id = id;
    }

    public static void setMetadata(FilterMessage filterMessage, MessageData metadata) {
        metadata.getClass();
        filterMessage.metadata = metadata;
        filterMessage.flags |= 2;
    }

    public static void setMeasurement(FilterMessage filterMessage, MessageData measurement) {
        measurement.getClass();
        filterMessage.measurement = measurement;
        filterMessage.flags |= 4;
    }

    public static void setEnabled(FilterMessage filterMessage, boolean enabled) {
        filterMessage.flags |= 8;
        filterMessage.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new FilterMessage();
            case 4:
                return new MessageBuilder4(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
