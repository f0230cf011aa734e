/*
 * Extends core.Observer for TimedEntry items and adds a tick callback that carries the current
 * time.
 */
package config;

public interface TimedCallback extends core.Observer<TimedEntry, PendingListener, ConfigError> {
    void onTick(long currentTime);
}
