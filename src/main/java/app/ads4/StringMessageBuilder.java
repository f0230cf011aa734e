package app.ads4;

/** Builder of StringMessage messages (the StringMessage constructor of the merged MessageFactory2). */
public final class StringMessageBuilder extends MessageBuilder implements SchemaProvider {
    public StringMessageBuilder() {
        super(StringMessage.getDefaultInstance());
    }
}
