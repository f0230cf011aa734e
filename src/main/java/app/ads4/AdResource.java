package app.ads4;

/** The ad resource a TimedRef points at; nothing calls a member on it. */
public interface AdResource {
}
