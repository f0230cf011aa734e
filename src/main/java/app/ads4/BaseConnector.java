package app.ads4;

/** The base of an HTTP connector (RedirectingConnector): close() ends the connection it opened. */
public abstract class BaseConnector {
    public abstract void close();
}
