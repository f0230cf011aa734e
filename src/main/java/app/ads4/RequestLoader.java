package app.ads4;

/** Starts the load of one request (FutureStep asks it again for a request whose first load failed). */
public interface RequestLoader {
    ListenableFuture createFuture(ParcelableRequest request, int index);
}
