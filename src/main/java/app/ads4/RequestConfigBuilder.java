package app.ads4;

/** Builder of RequestConfigMessage messages. */
public final class RequestConfigBuilder extends MessageBuilder implements SchemaProvider {
    public RequestConfigBuilder(int unused) {
        super(RequestConfigMessage.getDefaultInstance());
    }
}
