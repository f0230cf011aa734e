/*
 * A MessageBuilder seeded with ValueMarker.getDefault() that also serves as a SchemaProvider.
 */
package app.ads4;

public final class DefaultModuleSet extends MessageBuilder implements SchemaProvider {
    public DefaultModuleSet() {
        super(ValueMarker.getDefault());
    }
}
