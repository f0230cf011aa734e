package app.ads4;

/**
 * Creates a request's future by submitting its id to the request service that the source's
 * supplier gives. CacheHitMapper hands one to AdRequestHandlerHelper.submit. (R8 had merged it into
 * RewardedAdWrapper; moved here unchanged.)
 */
public final class RequestIdSubmitter implements RequestFactory2 {
    public final Object target;

    public RequestIdSubmitter(Object target) {
        this.target = target;
    }

    @Override
    public final ListenableFuture createRequest(ParcelableRequest request) {
        return ((RequestService) ((RequestSource) this.target).supplier.get()).submit(request.requestId);
    }
}
