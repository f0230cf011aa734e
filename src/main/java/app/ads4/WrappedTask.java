package app.ads4;

/** The task a ResultWrapper belongs to; nothing calls a member on it. */
public interface WrappedTask {
}
