package app.ads4;

/**
 * Turns a parcelable request into a FutureResult for the caller.
 */
public interface RequestFactory2 {
  FutureResult createRequest(ParcelableRequest request);
}
