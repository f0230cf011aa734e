/*
 * A unit of work like Runnable, except that run may throw checked exceptions.
 */
package app.ads4;

public interface ThrowingRunnable {
    void run() throws Exception;
}
