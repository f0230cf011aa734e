/*
 * Callback that receives a single boolean result.
 */
package app.ads4;

public interface BooleanCallback {
    void onResult(boolean value);
}
