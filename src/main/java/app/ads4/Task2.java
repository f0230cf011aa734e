/*
 * Declares a single no-argument callback that returns nothing.
 */
package app.ads4;

public interface Task2 {
    public void run();
}
