/*
 * Builder for SettingsMessage4 seeded with its default instance; both constructors behave the
 * same.
 */
package app.ads4;

public final class DefaultMessageBuilder extends MessageBuilder implements SchemaProvider {
    public DefaultMessageBuilder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    /**
     * The int argument is ignored.
     */
    public DefaultMessageBuilder(int i) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
