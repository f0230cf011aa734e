/*
 * Builder started from the default RequestMessage; the int constructor argument is ignored.
 */
package app.ads4;

public final class DefaultRequest extends MessageBuilder {
    public DefaultRequest() {
        super(RequestMessage.getDefaultInstance());
    }

    public DefaultRequest(int ignored) {
        super(RequestMessage.getDefaultInstance());
    }
}
