/*
 * Builder tied to the ConfigMessage default instance; both constructors do the same thing and
 * ignore the int.
 */
package app.ads4;

public final class ConfigMessageBuilder extends MessageBuilder implements SchemaProvider
{
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(int n) {
        super(ConfigMessage.getDefaultInstance());
    }
}
