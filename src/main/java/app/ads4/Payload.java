package app.ads4;

/**
 * An ad result handed to listeners and sessions; its users only pass it on or cast to it.
 */
public interface Payload {
}
