/*
 * A builder that starts from HmacKeyProto's default instance; both constructors behave the same,
 * and the int argument is unused.
 */
package app.ads4;

public final class DefaultRequestBuilder extends MessageBuilder implements SchemaProvider {
    public DefaultRequestBuilder() {
        super(HmacKeyProto.getDefaultInstance());
    }

    public DefaultRequestBuilder(int i) {
        super(HmacKeyProto.getDefaultInstance());
    }
}
