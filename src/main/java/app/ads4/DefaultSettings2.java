/*
 * Message builder seeded with ProtoConfig's default instance, also offered as a SchemaProvider.
 */
package app.ads4;

public final class DefaultSettings2 extends MessageBuilder implements SchemaProvider {
    public DefaultSettings2() {
        super(ProtoConfig.getDefaultInstance());
    }
}
