/*
 * Message builder bound to the default instance from DefaultInstances. The int constructor ignores
 * its argument and does the same as the no-argument one.
 */
package app.ads4;

public final class DefaultProtoMessage extends MessageBuilder implements SchemaProvider {
    public DefaultProtoMessage() {
        super(DefaultInstances.getDefaultInstance());
    }

    public DefaultProtoMessage(int i) {
        super(DefaultInstances.getDefaultInstance());
    }
}
