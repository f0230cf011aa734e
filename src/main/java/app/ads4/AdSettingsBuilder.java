package app.ads4;

/** The builder of AdSettingsMessage. */
public final class AdSettingsBuilder extends MessageBuilder implements SchemaProvider {
    public AdSettingsBuilder(int unused) {
        super(AdSettingsMessage.getDefaultInstance());
    }
}
