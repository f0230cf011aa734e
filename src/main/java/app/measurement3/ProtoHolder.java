package app.measurement3;

/**
 * Message base that also carries an extension set.
 */
public abstract class ProtoHolder extends GeneratedMessage
        implements MessageType {
    public ExtensionSet extensions;

    // Always throws; instances are not created through this constructor.
    public ProtoHolder() {
        int defaultValue = ExtensionSet.DEFAULT_VALUE;
        throw null;
    }
}
