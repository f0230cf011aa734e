/*
 * Callback that receives a single ContextHolder3 response through onResult.
 */
package app.ads4;

public interface ResultListener {
    void onResult(ContextHolder3 response);
}
