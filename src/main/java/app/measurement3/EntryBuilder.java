package app.measurement3;

/** Builder for {@link EntryMessage} (MessageBuilder3.setEntry builds one into a RecordMessage). */
public final class EntryBuilder extends MessageBuilder4 implements MessageType {
    public EntryBuilder() {
        super(EntryMessage.getDefaultInstance());
    }
}
