package app.observer;

/**
 * Has no methods, so implementing it adds no obligations.
 */
public interface Subscriber {
}
