package app.ads4;

/** Builder of ConfigMessage4 messages. */
public final class ConfigMessage4Builder extends MessageBuilder implements SchemaProvider {
    public ConfigMessage4Builder() {
        super(ConfigMessage4.getDefaultInstance());
    }
}
