/*
 * Builds ConfigMessage2 from its default instance; the constructor's int argument is never read.
 */
package app.ads4;

/** Builder for {@link ConfigMessage2}. */
public final class ConfigMessage2Builder extends MessageBuilder implements SchemaProvider {
    public ConfigMessage2Builder(int unused) {
        super(ConfigMessage2.getDefaultInstance());
    }
}
