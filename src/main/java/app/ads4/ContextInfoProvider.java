package app.ads4;

import android.content.Context;

/**
 * The app context the signal service hands to its visibility tracker and signal params, with the
 * one setting ViewVisibilityTracker reads: checkKeyguard (when set, the lock-screen bit is not
 * computed). Nothing in the code sets it, so it keeps its default, false.
 */
public final class ContextInfoProvider {
    public final Context context;
    public boolean checkKeyguard;

    public ContextInfoProvider(Context context) {
        this.context = context;
    }
}
