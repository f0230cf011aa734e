package app.ads4;

public final class DefaultMessageLite extends MessageBuilder implements SchemaProvider {
    public DefaultMessageLite() {
        super(ProtoDefaults.getDefaultInstance());
    }

    public DefaultMessageLite(int i) {
        super(AltProtoDefaults.getDefaultInstance());
    }
}
