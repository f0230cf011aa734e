package core;

/**
 * The named app component; its name keys the heartbeat store.
 */
public interface Clock {
    String getName();
}
