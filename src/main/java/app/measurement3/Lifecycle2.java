/*
 * Contract for something that can be started and asked whether it is running.
 */
package app.measurement3;

public interface Lifecycle2 {
    boolean isRunning();

    void start();
}
