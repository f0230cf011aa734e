/*
 * Single-method contract that turns a ParcelableRequest into a ListenableFuture.
 */
package app.ads4;

public interface RequestFactory2 {
  ListenableFuture createRequest(ParcelableRequest request);
}
