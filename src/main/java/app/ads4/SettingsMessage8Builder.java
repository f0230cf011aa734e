/*
 * Supplies a builder that starts from SettingsMessage8's default instance through MessageBuilder's
 * constructor.
 */
package app.ads4;

/** Builder of SettingsMessage8 messages. */
public final class SettingsMessage8Builder extends MessageBuilder implements SchemaProvider {
    public SettingsMessage8Builder() {
        super(SettingsMessage8.getDefaultInstance());
    }
}
