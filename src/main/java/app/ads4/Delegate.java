package app.ads4;

/** What a ResultHolder delegates to; nothing calls a member on it. */
public interface Delegate {
}
