/*
 * Builds from PlainMessage's default instance; all other behaviour comes from MessageBuilder4.
 */
package app.measurement3;

/**
 * Builder for {@link PlainMessage}.
 */
public final class DefaultBuilder2 extends MessageBuilder4
        implements MessageType {
    public DefaultBuilder2() {
        super(PlainMessage.getDefaultInstance());
    }
}
