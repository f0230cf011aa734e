/*
 * Builds DefaultMessage3 messages, each builder starting from that type's shared default instance.
 */
package app.ads4;

/** Builder of DefaultMessage3 messages. */
public final class DefaultMessage3Builder extends MessageBuilder implements SchemaProvider {
    public DefaultMessage3Builder() {
        super(DefaultMessage3.getDefaultInstance());
    }
}
