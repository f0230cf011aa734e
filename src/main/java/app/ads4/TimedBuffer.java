package app.ads4;

/**
 * Pairs a buffer with an offset; both are fixed at construction.
 */
public final class TimedBuffer {
    public final ContextHolder3 buffer;
    public final long offset;

    public TimedBuffer(ContextHolder3 buffer2, long offset2) {
        this.buffer = buffer2;
        this.offset = offset2;
    }
}
