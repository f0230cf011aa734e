/*
 * Builder for ClientInfo, seeded with ClientInfo's shared default instance.
 */
package app.measurement3;

public final class DefaultMessage extends MessageBuilder4 implements MessageType {
    public DefaultMessage() {
        super(ClientInfo.getDefaultInstance());
    }
}
