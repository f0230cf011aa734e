/*
 * Builder seeded with StateMessage2's default instance; both constructors do the same, ignoring
 * the int.
 */
package app.ads4;

public final class DefaultAdSettings extends MessageBuilder implements SchemaProvider {
    public DefaultAdSettings() {
        super(StateMessage2.getDefaultInstance());
    }

    public DefaultAdSettings(int i) {
        super(StateMessage2.getDefaultInstance());
    }
}
