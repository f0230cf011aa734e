/*
 * Counts down the owner's pending-flush counter under the owner's lock and calls reset() on the
 * owner when the count reaches exactly zero. Going below zero stores an IllegalStateException on
 * the owner instead.
 */
package app.ads4;

public final class CountdownRunnable implements Runnable {
    public final AsyncCodecCallback owner;

    public CountdownRunnable(AsyncCodecCallback relevant) {
        this.owner = relevant;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AsyncCodecCallback owner = this.owner;
        synchronized (owner.lock) {
            // A released owner is left untouched. An underflow is recorded in pendingException
            // rather than thrown on this thread.
            if (!owner.released) {
                // The flush runs only once every pending flush request has been counted down.
                long j = owner.pendingFlushCount -= 1L;
                if (j > 0) {
                    return;
                } else if (j < 0) {
                    IllegalStateException illegalStateException = new IllegalStateException();
                    synchronized (owner.lock) {
                        owner.pendingException = illegalStateException;
                    }
                    return;
                } else {
                    owner.reset();
                }
            }
        }
    }
}
