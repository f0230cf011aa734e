/*
 * Builder seeded with StringPairMessage's default instance through MessageBuilder4.
 */
package app.measurement3;

public final class DefaultRequestMessage extends MessageBuilder4 implements MessageType {
    public DefaultRequestMessage() {
        super(StringPairMessage.getDefaultInstance());
    }
}
