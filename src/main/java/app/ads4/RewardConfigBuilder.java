/*
 * Starts each builder from RewardConfig's default instance; the int argument is not read.
 */
package app.ads4;

/** Builder of RewardConfig messages. */
public final class RewardConfigBuilder extends MessageBuilder implements SchemaProvider {
    public RewardConfigBuilder(int unused) {
        super(RewardConfig.defaultInstance());
    }
}
