/*
 * Builds ConfigMessage4 messages, each build starting from its default instance.
 */
package app.ads4;

/** Builder for {@link ConfigMessage4}. */
public final class ConfigMessage4Builder extends MessageBuilder implements SchemaProvider {
    public ConfigMessage4Builder() {
        super(ConfigMessage4.getDefaultInstance());
    }
}
