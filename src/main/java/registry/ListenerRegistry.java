package registry;

import ApiNotifier.PendingListener;

import config.ConfigSet;

import player.PlayerApi;

/**
 * The player's listeners: each event is run on every RegistryListener (a player listener told
 * also of the player's state entries). PendingEvent hands a listener a pending listener to bind.
 */
public final class ListenerRegistry {
    /** A player listener with the state events of the registry; each has an empty default. */
    public interface RegistryListener extends PlayerApi.Listener {
        default void onEvent(int entryId) { }
        default void resume(int entryId) { }
        default void onPending(PendingEvent event) { }
        default void onValueChanged(Object value) { }
        default void onConfigChanged(ConfigSet config) { }
        default void onClientChanged(Object client) { }
        default void onEntryChanged(String summary) { }
        default void onUpdate() { }
        default void setEnabled(boolean enabled) { }
        default void handleSession(SessionHolder session) { }
        default void handleValue(Object value) { }
    }

    public static final class PendingEvent {
        public final PendingListener listener;

        public PendingEvent(PendingListener listener) {
            this.listener = listener;
        }
    }
}
