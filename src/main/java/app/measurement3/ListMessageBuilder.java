/*
 * Builds a ListMessage, starting from ListMessage's default instance.
 */
package app.measurement3;

/** Builder for {@link ListMessage}. */
public final class ListMessageBuilder extends MessageBuilder4 implements MessageType {
    public ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }

}
