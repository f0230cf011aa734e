package app.ads4;

/** The store a ServiceBundle is built with; nothing calls a member on it. */
public interface Storage {
}
