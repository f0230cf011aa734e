/*
 * Handles a ParcelableRequest asynchronously, returning a ListenableFuture for the outcome.
 */
package app.ads4;

public interface RequestHandler {
    ListenableFuture handle(ParcelableRequest parcelableRequest);
}
