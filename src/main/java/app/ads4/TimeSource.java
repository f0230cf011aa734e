package app.ads4;

/**
 * A loader whose buffered and read positions can be asked for, that says whether it holds data or is
 * ready to load on, and that can be told to re-evaluate its buffer (the members MediaStream overrides).
 */
public interface TimeSource {
    long getBufferedPosition();

    long getReadPosition();

    boolean hasData();

    boolean isReady(long positionUs);

    void reevaluateBuffer(long positionUs);
}
