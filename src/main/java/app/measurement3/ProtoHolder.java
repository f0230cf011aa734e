package app.measurement3;

/**
 * Message base that also carries an extension set.
 */
public abstract class ProtoHolder extends GeneratedMessage
        implements MessageType {
    public MessageInfo schema;

    // Always throws; instances are not created through this constructor.
    public ProtoHolder() {
        int defaultValue = MessageInfo.DEFAULT_VALUE;
        throw null;
    }
}
