/*
 * Starts a ProtoMessage5 builder from that message's shared default instance.
 */
package app.ads4;

/** Builder of ProtoMessage5 messages. */
public final class ProtoMessage5Builder extends MessageBuilder implements SchemaProvider {
    public ProtoMessage5Builder() {
        super(ProtoMessage5.defaultInstance());
    }
}
