package app.ads4;

/** Builder of GeneratedMessage (HMAC key) messages. */
public final class HmacKeyBuilder2 extends MessageBuilder implements SchemaProvider {
    public HmacKeyBuilder2(int unused) {
        super(GeneratedMessage.getDefaultInstance());
    }
}
