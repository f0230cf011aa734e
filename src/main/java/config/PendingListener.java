package config;

/**
 * Output handed back by a TimedCallback.
 */
public class PendingListener {
}
