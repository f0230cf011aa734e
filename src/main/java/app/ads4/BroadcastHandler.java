/*
 * Broadcast receiver that dispatches on the kind chosen at construction: kind 0 makes the target
 * ViewVisibilityTracker recompute visibility, and any other kind applies state 3 to the target
 * TransientState.
 */
package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastHandler extends BroadcastReceiver {
    public final int kind;
    /**
     * Cast in onReceive to the type matching kind, so a target of the wrong type throws
     * ClassCastException on the first broadcast.
     */
    public final Object target;

    public BroadcastHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ViewVisibilityTracker) this.target).updateVisibility();
                return;
            default:
                int i = TransientState.pendingState;
                ((TransientState) this.target).apply(3);
                return;
        }
    }
}
