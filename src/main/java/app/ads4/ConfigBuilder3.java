/*
 * A builder for ConfigMessage3 that starts from its default instance; the int constructor does not
 * use its argument and behaves the same.
 */
package app.ads4;

public final class ConfigBuilder3 extends MessageBuilder implements SchemaProvider {
    public ConfigBuilder3() {
        super(ConfigMessage3.defaultInstance());
    }

    public ConfigBuilder3(int i) {
        super(ConfigMessage3.defaultInstance());
    }
}
