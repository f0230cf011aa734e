package app.measurement3;

/**
 * Builder for {@link DefaultMessage}.
 */
public final class DefaultBuilder extends MessageBuilder4 implements MessageType {
    public DefaultBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}
