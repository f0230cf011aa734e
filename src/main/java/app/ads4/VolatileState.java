/*
 * Groups a lock with a state starting at 1 and a timestamp, both volatile so writes are seen
 * across threads.
 */
package app.ads4;

public final class VolatileState {

    public final Object lock = new Object();

    public volatile int state = 1;

    public volatile long timestamp = 0L;
}
