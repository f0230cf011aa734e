/*
 * Builder seeded with ProtoMessage's default instance; the int constructor ignores its argument
 * and does the same.
 */
package app.ads4;

public final class DefaultProtoMessage2 extends MessageBuilder implements SchemaProvider {
    public DefaultProtoMessage2() {
        super(ProtoMessage.getDefaultInstance());
    }

    public DefaultProtoMessage2(int i) {
        super(ProtoMessage.getDefaultInstance());
    }
}
