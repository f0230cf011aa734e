/*
 * Receives a computed LayoutBounds through its single onResult method.
 */
package app.ads4;

public interface ResultCallback5 {

    void onResult(LayoutBounds bounds);
}
