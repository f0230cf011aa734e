package app.connection2;

/**
 * The connection state a ClientEventHandler checks before it delivers a posted callback.
 */
public interface SettingsSource {
    boolean isConnected();
}
