/*
 * Abstract schema-providing message type that exposes a public FieldGroup builder field.
 */
package app.ads4;

public abstract class AbstractMessage extends GeneratedMessageLite implements SchemaProvider {
    public FieldGroup builder;

    public AbstractMessage() {
        int i = FieldGroup.STATE;
        throw null;
    }
}
