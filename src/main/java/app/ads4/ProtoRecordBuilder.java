/*
 * Starts a ProtoRecord builder from that message's shared default instance.
 */
package app.ads4;

/** Builder of ProtoRecord messages. */
public final class ProtoRecordBuilder extends MessageBuilder implements SchemaProvider {
    public ProtoRecordBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }
}
