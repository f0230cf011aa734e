/*
 * Starts a ProtoMessage6 builder from that message's shared default instance.
 */
package app.ads4;

/** Builder of ProtoMessage6 messages. */
public final class ProtoMessageFactory extends MessageBuilder implements SchemaProvider {
    public ProtoMessageFactory() {
        super(ProtoMessage6.getDefaultInstance());
    }
}
