/*
 * A message builder whose starting point is SignalMessage's default instance.
 */
package app.ads4;

/** Builder for {@link SignalMessage}. */
public final class SignalMessageBuilder extends MessageBuilder implements SchemaProvider {
    public SignalMessageBuilder() {
        super(SignalMessage.getDefaultInstance());
    }
}
