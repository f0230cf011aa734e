/*
 * Contract for a single action that takes no arguments and returns nothing when performed.
 */
package app.ads4;

public interface Action2 {
    void perform();
}
