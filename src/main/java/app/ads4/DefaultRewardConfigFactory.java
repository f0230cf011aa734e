/*
 * Builder for ProtoMessage that always starts from its default instance; the int argument is
 * ignored.
 */
package app.ads4;

public final class DefaultRewardConfigFactory extends MessageBuilder implements SchemaProvider {
    public DefaultRewardConfigFactory() {
        super(ProtoMessage.defaultInstance());
    }

    public DefaultRewardConfigFactory(int unused) {
        super(ProtoMessage.defaultInstance());
    }
}
