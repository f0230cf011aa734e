package app.measurement;

/** The session part of MainThreadHelper. */
public final class SessionHelper {
    public final MainThreadHelper delegate;

    public SessionHelper(MainThreadHelper delegate) {
        this.delegate = delegate;
    }
}
