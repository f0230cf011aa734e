package app.measurement3;

/**
 * Builder of ProtoMessage, made by its dynamicMethod(5); it edits a copy of ProtoMessage's default instance.
 */
public final class ProtoMessageBuilder extends MessageBuilder4 implements MessageType {
    public ProtoMessageBuilder(int unused) {
        super(ProtoMessage.getDefaultInstance());
    }
}
