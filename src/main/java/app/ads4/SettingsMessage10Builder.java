package app.ads4;

/** SettingsMessage10's builder, as the sibling builders are written. */
public final class SettingsMessage10Builder extends MessageBuilder implements SchemaProvider {
    public SettingsMessage10Builder(Object unused) {
        super(SettingsMessage10.getDefaultInstance());
    }
}
