/*
 * Message builder that starts from the default SettingsMessage5 instance. The int argument is
 * ignored.
 */
package app.ads4;

public final class SignalRequestBuilder extends MessageBuilder implements SchemaProvider {
    public SignalRequestBuilder() {
        super(SettingsMessage5.getDefaultInstance());
    }

    public SignalRequestBuilder(int flag) {
        super(SettingsMessage5.getDefaultInstance());
    }
}
