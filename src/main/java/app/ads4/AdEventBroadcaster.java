/*
 * Turns each ad callback into an event action handed to the inherited post, over the set given to
 * the constructor: loads carry their exception, failures their error, and closes a shared constant
 * action.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;

public final class AdEventBroadcaster extends BaseTask2 implements AdLoadCallback2 {
    public AdEventBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final void onAdLoaded(WrappedException3 exception) {
        post(new ExceptionEventAction(exception, 0));
    }

    @Override
    public final void onAdFailed(zze error) {
        post(new ErrorEventAction(0, error));
    }

    @Override
    public final void onAdClosed() {
        post(EventActions.CLOSED);
    }
}
