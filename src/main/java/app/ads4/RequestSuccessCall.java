package app.ads4;

/**
 * The success call a SubscriberSet posts to its listeners: each listener, a RequestCallbacks, is
 * told onSuccess with the load's context (RequestFailureCall is the matching failure call).
 */
public final class RequestSuccessCall implements GmsgListener {
    public final AdLoadContext context;
    public final int kind;

    public RequestSuccessCall(AdLoadContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) {
        ((RequestCallbacks) listener).onSuccess(context);
    }
}
