/*
 * Both constructors build on the default instance of SchemaMessage; the int argument is ignored.
 */
package app.ads4;

public final class DefaultSchema extends MessageBuilder {
    public DefaultSchema(int i) {
        super(SchemaMessage.getDefaultInstance());
    }

    public DefaultSchema() {
        super(SchemaMessage.getDefaultInstance());
    }
}
