/*
 * Gets and sets the current PlaybackParameters and reads a timestamp.
 */
package app.ads4;

public interface ValueSource {
    PlaybackParameters getCurrent();

    void setCurrent(PlaybackParameters playbackParameters);

    long getTimestamp();
}
