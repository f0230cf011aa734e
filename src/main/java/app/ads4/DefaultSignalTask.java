/*
 * Builds messages seeded from the AdKeyMessage default instance; both constructors start from that
 * same instance.
 */
package app.ads4;

public final class DefaultSignalTask extends MessageBuilder implements SchemaProvider {
    public DefaultSignalTask() {
        super(AdKeyMessage.getDefaultInstance());
    }

    public DefaultSignalTask(int i) {
        super(AdKeyMessage.getDefaultInstance());
    }
}
