/*
 * Lifecycle events a player reports: prepare, start, stop, release, error, state change and track
 * change.
 */
package app.ads4;

public interface PlayerCallbacks {
    void onError();

    void onPrepared();

    void onReleased();

    void onStarted();

    void onStateChanged(int index);

    void onStopped();

    void onTrackChanged(WrappedException2 chunkSource);
}
