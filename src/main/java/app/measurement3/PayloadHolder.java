package app.measurement3;

/** The payload of a ResultParcelCreator, as InitCallable returns it. */
public final class PayloadHolder {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
