package app.measurement3;

/**
 * Builder of FieldOptions, made by its dynamicMethod(5); it edits a copy of FieldOptions's default instance.
 */
public final class MessageBuilder extends MessageBuilder4 implements MessageType {
    public MessageBuilder(int unused) {
        super(FieldOptions.getDefaultInstance());
    }
}
