/*
 * Message builder that starts from the SettingsMessage default when built with no arguments. When
 * built with its int argument, which it ignores, it starts from the EmptyMessage3 default.
 */
package app.ads4;

public final class DefaultSettings extends MessageBuilder
        implements SchemaProvider {

    public DefaultSettings(int unused) {
        super(EmptyMessage3.getDefaultInstance());
    }

    public DefaultSettings() {
        super(SettingsMessage.getDefaultInstance());
    }

}
