package app.ads4;

import androidx.annotation.Nullable;

/**
 * Plain stand-in (not rebuilt) for the player engine DeprecatedDelegatingHandler delegates to,
 * made from its builder and the player that wraps it (neither is used). Nothing is loaded or
 * played, so each count, position and index is 0, nothing is ready, the two values are none,
 * flush() has nothing to drop, and release() only marks the engine closed.
 */
public final class PlayerEngine {
    public boolean released;

    public PlayerEngine(HandlerBuilder builder, @Nullable AbstractHandler wrappingPlayer) {
    }

    public int getCount() {
        return 0;
    }

    public long getSizeBytes() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    public int getMode() {
        return 0;
    }

    public long getOffset() {
        return 0;
    }

    public int getIndex() {
        return 0;
    }

    public boolean isClosed() {
        return released;
    }

    @Nullable
    public Header getHeader() {
        return null;
    }

    @Nullable
    public Summary getSummary() {
        return null;
    }

    public int getStatus() {
        return 0;
    }

    public boolean isReady() {
        return false;
    }

    public void flush() {
    }

    public void release() {
        released = true;
    }

    public long getTimestamp() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }
}
