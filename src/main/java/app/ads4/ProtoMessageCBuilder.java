/*
 * Starts a ProtoMessageC builder from the message's shared default instance; the int argument is
 * unused.
 */
package app.ads4;

/** Builder of ProtoMessageC messages. */
public final class ProtoMessageCBuilder extends MessageBuilder implements SchemaProvider {
    public ProtoMessageCBuilder(int unused) {
        super(ProtoMessageC.getDefaultInstance());
    }
}
