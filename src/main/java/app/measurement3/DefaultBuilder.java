/*
 * Builder seeded with DefaultBuiltMessage's shared default instance through MessageBuilder4.
 */
package app.measurement3;

/**
 * Builder for {@link DefaultBuiltMessage}.
 */
public final class DefaultBuilder extends MessageBuilder4 implements MessageType {
    public DefaultBuilder() {
        super(DefaultBuiltMessage.getDefaultInstance());
    }
}
