/*
 * Callbacks for a request that either succeeds with a load context or fails.
 */
package app.ads4;

public interface RequestCallbacks {
    void onSuccess(AdLoadContext response);
    void onFailure(ParcelableRequest request);
}
