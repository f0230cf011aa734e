/*
 * BaseTask2 over a subscriber set that turns request success and failure into posted calls.
 * Success carries the load context with code 2, and failure carries the request with code 4.
 */
package app.ads4;

import java.util.Set;

public final class SubscriberSet extends BaseTask2 implements RequestCallbacks {
    public SubscriberSet(Set set) {
        super(set);
    }

    @Override
    public final void onSuccess(AdLoadContext adLoadContext) {
        post(new RequestSuccessCall(adLoadContext, 2));
    }

    @Override
    public final void onFailure(ParcelableRequest parcelableRequest) {
        post(new RequestFailureCall(parcelableRequest, 4));
    }
}
