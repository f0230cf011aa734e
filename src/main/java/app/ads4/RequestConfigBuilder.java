package app.ads4;

/** RequestConfigMessage's builder, as the sibling builders are written. */
public final class RequestConfigBuilder extends MessageBuilder implements SchemaProvider {
    public RequestConfigBuilder(int unused) {
        super(RequestConfigMessage.getDefaultInstance());
    }
}
