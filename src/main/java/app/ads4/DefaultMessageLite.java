/*
 * A builder seeded with ProtoMessage4's default instance. The int constructor ignores its argument
 * and does the same.
 */
package app.ads4;

public final class DefaultMessageLite extends MessageBuilder implements SchemaProvider {
    public DefaultMessageLite() {
        super(ProtoMessage4.getDefaultInstance());
    }

    public DefaultMessageLite(int i) {
        super(ProtoMessage4.getDefaultInstance());
    }
}
