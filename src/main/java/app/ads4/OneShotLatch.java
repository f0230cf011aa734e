/*
 * Gate that opens once and stays open. Only the first open call returns true, and it wakes every
 * thread blocked in await.
 */
package app.ads4;

public final class OneShotLatch {

    public boolean opened;

    public final synchronized boolean open() {
        if (this.opened) {
            return false;
        }
        this.opened = true;
        notifyAll();
        return true;
    }

    public final synchronized void await() {
        boolean interrupted = false;
        // The loop guards against spurious wakeups; an interrupt does not end the wait but is
        // recorded and restored once the latch opens.
        while (!this.opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
