/*
 * Builds PlatformInfoMessage messages, seeded with that message type's default instance.
 */
package app.ads4;

/** Builder of PlatformInfoMessage messages. */
public final class PlatformInfoBuilder extends MessageBuilder implements SchemaProvider {
    public PlatformInfoBuilder() {
        super(PlatformInfoMessage.getDefaultInstance());
    }
}
