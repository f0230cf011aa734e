/*
 * Starts a ProtoMessage3 builder from the message's shared default instance; the int argument is
 * unused.
 */
package app.ads4;

/** Builder of ProtoMessage3 messages. */
public final class ProtoMessage3Builder extends MessageBuilder implements SchemaProvider {
    public ProtoMessage3Builder(int unused) {
        super(ProtoMessage3.getDefaultInstance());
    }
}
