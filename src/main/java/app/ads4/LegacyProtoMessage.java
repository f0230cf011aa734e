package app.ads4;

public final class LegacyProtoMessage extends MessageBuilder implements SchemaProvider {
    public LegacyProtoMessage() {
        super(LegacyDefaults.getDefaultInstance());
    }

    public LegacyProtoMessage(int i) {
        super(LegacyDefaults.getDefaultInstance());
    }
}
