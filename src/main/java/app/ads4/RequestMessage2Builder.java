package app.ads4;

/** Builder for {@link RequestMessage2}. */
public final class RequestMessage2Builder extends MessageBuilder implements SchemaProvider {
    // The argument only selects this overload and is not used.
    public RequestMessage2Builder(int unused) {
        super(RequestMessage2.getDefaultInstance());
    }
}
