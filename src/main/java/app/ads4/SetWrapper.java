package app.ads4;

import java.util.Set;

public final class SetWrapper extends BaseTask2 {
    /**
     * Passes the set to BaseTask2 as given.
     */
    public SetWrapper(final Set set) {
        super(set);
    }

    /** Tells each click listener of the set (NativeAdClickTracker's) that the ad was clicked. */
    public final void onAdClicked() {
        post(listener -> ((com.google.android.gms.ads.internal.client.zza) listener).onAdClicked());
    }
}
