/*
 * Builder that starts each MessageDefaults message from its default instance; the constructor's
 * int is not read.
 */
package app.ads4;

/** Builder of MessageDefaults messages. */
public final class MessageDefaultsBuilder extends MessageBuilder implements SchemaProvider {
    public MessageDefaultsBuilder(int unused) {
        super(MessageDefaults.getDefaultInstance());
    }
}
