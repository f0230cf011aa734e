package app.ads4;

/**
 * The failure call a SubscriberSet posts to its listeners: each listener, a RequestCallbacks, is
 * told onFailure with the failed request (RequestSuccessCall is the matching success call). Split
 * from TaggedWrapper, whose tag 4 is this call.
 */
public final class RequestFailureCall implements GmsgListener {
    public final ParcelableRequest request;
    public final int kind;

    public RequestFailureCall(ParcelableRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) {
        ((RequestCallbacks) listener).onFailure(request);
    }
}
