package app.ads.callbacks;

/**
 * Single callback that takes no arguments and returns nothing: a native ad failed to load.
 */
public interface Listener {
    void onFailed();
}
