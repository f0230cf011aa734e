/*
 * Builder that ConfigMessage hands out, seeded from its default instance.
 */
package app.measurement3;

public final class EmptyMessage extends MessageBuilder4 implements MessageType {
    public EmptyMessage() {
        super(ConfigMessage.getDefaultInstance());
    }
}
