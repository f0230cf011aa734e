/*
 * Message builder seeded with SchemaMessage's default instance.
 */
package app.ads4;

public final class EmptyMessage extends MessageBuilder implements SchemaProvider {
    public EmptyMessage() {
        super(SchemaMessage.getDefaultInstance());
    }
}
