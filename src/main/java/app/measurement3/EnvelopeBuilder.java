/*
 * Builds an Envelope, starting from Envelope's default instance.
 */
package app.measurement3;

/** Builder for {@link Envelope}. */
public final class EnvelopeBuilder extends MessageBuilder4 implements MessageType {
    public EnvelopeBuilder() {
        super(Envelope.getDefaultInstance());
    }

}
