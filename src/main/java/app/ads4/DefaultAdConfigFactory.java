/*
 * Builder for FlagsMessage that always starts from its default instance; the int argument is
 * ignored.
 */
package app.ads4;

public final class DefaultAdConfigFactory extends MessageBuilder implements SchemaProvider {
    public DefaultAdConfigFactory() {
        super(FlagsMessage.getDefaultInstance());
    }

    public DefaultAdConfigFactory(int unused) {
        super(FlagsMessage.getDefaultInstance());
    }
}
