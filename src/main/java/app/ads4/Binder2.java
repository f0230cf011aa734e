package app.ads4;

/**
 * RequestMessage2's builder (newBuilder), through which the Actions edit the message. message is the instance being edited
 * (MessageBuilder's instance, kept in step when ensureMutable replaces it); prepare() is
 * ensureMutable() under the name some sites use, and the setters write a sub-message or a builder's
 * result into the message as the message's own static setters do.
 */
public final class Binder2 extends MessageBuilder implements SchemaProvider {
    public GeneratedMessageLite message;

    public Binder2() {
        super(RequestMessage2.getDefaultInstance());
        this.message = this.instance;
    }

    // The argument only selects this overload and is not used (RequestMessage2's case 4).
    public Binder2(int unused) {
        this();
    }

    @Override
    public void ensureMutable() {
        super.ensureMutable();
        this.message = this.instance;
    }

    public void prepare() {
        ensureMutable();
    }

    /** Sets the transport fields from their builder (SettingsUpdater). */
    public void setState(MessageBuilder transport) {
        ensureMutable();
        RequestMessage2.setTransport((RequestMessage2) this.message, (ProtoFields) transport.build());
    }

    /** Sets the session data (ActionWrapper's Block). */
    public void bind(Block sessionData) {
        ensureMutable();
        RequestMessage2.setSessionData((RequestMessage2) this.message, sessionData);
    }
}
