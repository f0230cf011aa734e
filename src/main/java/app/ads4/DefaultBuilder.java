/*
 * A builder whose no-arg constructor starts from FlagsMessage4's default instance, while the int
 * constructor ignores its value and starts from AlternateFlagsMessage's.
 */
package app.ads4;

public final class DefaultBuilder extends MessageBuilder implements SchemaProvider {
    public DefaultBuilder() {
        super(FlagsMessage4.getDefaultInstance());
    }

    public DefaultBuilder(int i) {
        super(AlternateFlagsMessage.getDefaultInstance());
    }
}
