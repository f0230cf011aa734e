/*
 * Callback with one no-argument method that a caller invokes to signal readiness.
 */
package app.ads4;

public interface OnReadyCallback
{

    void onReady();
}
