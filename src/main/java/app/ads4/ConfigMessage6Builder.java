/*
 * Builds ConfigMessage6 from its default instance; the constructor's int argument is never read.
 */
package app.ads4;

/** Builder of ConfigMessage6 messages. */
public final class ConfigMessage6Builder extends MessageBuilder implements SchemaProvider {
    public ConfigMessage6Builder(int unused) {
        super(ConfigMessage6.getDefaultInstance());
    }
}
