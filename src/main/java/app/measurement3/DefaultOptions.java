/*
 * Builder seeded with OptionsMessage's default instance through MessageBuilder4.
 */
package app.measurement3;

public final class DefaultOptions extends MessageBuilder4 implements MessageType {
    public DefaultOptions() {
        super(OptionsMessage.getDefaultInstance());
    }
}
