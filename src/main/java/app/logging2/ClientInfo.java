package app.logging2;

/**
 * The client a log request comes from.
 */
public abstract class ClientInfo {
}
