/*
 * Message builder that starts from the default ConfigMessage7 instance. The int argument is
 * ignored.
 */
package app.ads4;

public final class SignalResponseBuilder extends MessageBuilder implements SchemaProvider {
    public SignalResponseBuilder() {
        super(ConfigMessage7.getDefaultInstance());
    }

    public SignalResponseBuilder(int flag) {
        super(ConfigMessage7.getDefaultInstance());
    }
}
