/*
 * Message builder seeded with EnumFlagsMessage's instance; the int constructor ignores its
 * argument.
 */
package app.ads4;

public final class RegistryBuilder extends MessageBuilder implements SchemaProvider {
    public RegistryBuilder() {
        super(EnumFlagsMessage.getInstance());
    }

    public RegistryBuilder(int i) {
        this();
    }
}
