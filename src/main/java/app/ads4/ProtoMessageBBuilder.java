/*
 * Starts a ProtoMessageB builder from that message's shared default instance.
 */
package app.ads4;

/** Builder of ProtoMessageB messages. */
public final class ProtoMessageBBuilder extends MessageBuilder implements SchemaProvider {
    public ProtoMessageBBuilder() {
        super(ProtoMessageB.getDefaultInstance());
    }
}
