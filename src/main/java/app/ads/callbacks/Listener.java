package app.ads.callbacks;

/**
 * Single callback that takes no arguments and returns nothing.
 */
public interface Listener {
    void onEvent();
}
