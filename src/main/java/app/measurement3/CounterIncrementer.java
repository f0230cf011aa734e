/*
 * Runnable singleton that adds one to the shared Metrics.counter each time it runs.
 */
package app.measurement3;

public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    @Override
    public final void run() {
        Metrics.counter.incrementAndGet();
    }
}
