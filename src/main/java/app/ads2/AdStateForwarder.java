/*
 * Forwards EventSink events to the manager's rewardCallback through the OuterRef. onStop shows the
 * rewarded ad, onError reports a failed reward and ignores the message, onRelease unlocks the
 * contact, and onStart does nothing. Each event does nothing while rewardCallback is null, and any
 * subscriber that isn't a ContactRewardCallback throws ClassCastException.
 */
package app.ads2;

import app.result.ContactRewardCallback;
import app.observer.Subscriber;
import listener.EventSink;

public final class AdStateForwarder implements EventSink {
    public final OuterRef handler;

    public AdStateForwarder(final OuterRef handler) {
        this.handler = handler;
    }

    @Override
    public final void onStart() {
        // Nothing to do when started.
    }

    @Override
    public final void onStop() {
        Subscriber subscriber = handler.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.showRewardAd();
        }
    }

    @Override
    public final void onError(final String message) {
        Subscriber subscriber = handler.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.onRewardFailed();
        }
    }

    @Override
    public final void onRelease() {
        Subscriber subscriber = handler.manager.rewardCallback;
        if (subscriber != null) {
            ContactRewardCallback callback = (ContactRewardCallback) subscriber;
            callback.unlockContact();
        }
    }
}
