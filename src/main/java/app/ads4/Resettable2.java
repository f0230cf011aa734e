/*
 * Single-method contract: release() takes nothing and returns nothing.
 */
package app.ads4;

public interface Resettable2 {
    void release();
}
