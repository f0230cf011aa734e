/*
 * Message builder starting from Factory's default instance; the int constructor ignores its
 * argument and delegates.
 */
package app.ads4;

public final class SettingsFactoryBuilder extends MessageBuilder implements SchemaProvider {
    public SettingsFactoryBuilder() {
        super(Factory.getDefaultInstance());
    }

    public SettingsFactoryBuilder(int i) {
        this();
    }
}
