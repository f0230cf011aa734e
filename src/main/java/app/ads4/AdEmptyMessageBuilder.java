package app.ads4;

/** Builder of AdEmptyMessage messages (SettingsBuilderC(int)'s part). */
public final class AdEmptyMessageBuilder extends MessageBuilder implements SchemaProvider {
    public AdEmptyMessageBuilder(int unused) {
        super(AdEmptyMessage.getDefaultInstance());
    }
}
