package app.ads4;

/**
 * The player base DeprecatedDelegatingHandler extends: the player calls it overrides, each answered
 * by the player engine it wraps.
 */
public abstract class AbstractHandler {
    public abstract int getCount();

    public abstract long getSizeBytes();

    public abstract int getLevel();

    public abstract int getMode();

    public abstract long getOffset();

    public abstract int getIndex();

    public abstract boolean isClosed();

    public abstract Header getHeader();

    public abstract Summary getSummary();

    public abstract int getStatus();

    public abstract boolean isReady();

    public abstract void flush();

    public abstract void finish();

    public abstract long getTimestamp();

    public abstract int getFlags();
}
