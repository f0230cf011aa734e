package useragent;

/**
 * Publishes the user agent string that heartbeats are stored under.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
