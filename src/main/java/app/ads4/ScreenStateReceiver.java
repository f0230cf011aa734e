package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ViewVisibilityTracker's receiver for screen on/off and unlock broadcasts: each one makes the
 * tracker recheck its view (BroadcastHandler's kind 0, split out of that merged receiver).
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker tracker;

    public ScreenStateReceiver(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.tracker.updateVisibility();
    }
}
