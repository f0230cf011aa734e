/*
 * Time source abstraction offering elapsed-realtime, nanosecond and wall-clock readings so callers
 * can substitute implementations.
 */
package util;

public interface Clock {

    long elapsedRealtime();

    long nanoTime();

    long wallClockMillis();
}
