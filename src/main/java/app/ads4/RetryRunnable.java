/*
 * Runnable whose behavior is chosen by its constructor. Built with an AdVideoView (mode 0), it
 * reports a time update and reposts itself every 250 ms on the shared handler until cancel() sets
 * the flag. Built with a SuperTree (mode 1), each run dispatches the tree's settings and state
 * once, passing the flag along.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzs;

public final class RetryRunnable implements Runnable {

    public final Object target;

    public boolean cancelled;
    public final int mode;

    public RetryRunnable(AdVideoView adVideoView) {
        this.mode = 0;
        this.cancelled = false;
        this.target = adVideoView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (!this.cancelled) {
                    ((AdVideoView) this.target).reportTimeUpdate();
                    // Removing pending copies first keeps at most one queued repost of this
                    // runnable.
                    zzs.zza.removeCallbacks(this);
                    zzs.zza.postDelayed(this, 250);
                    return;
                }
                return;
            default:
                SuperTree superTree = (SuperTree) this.target;
                boolean z = this.cancelled;
                superTree.dispatcher.dispatch(null, superTree.settings.zzf(), superTree.settings.zzl(), superTree.settings.zzm(), z, superTree.getState(), 0);
                return;
        }
    }

    /**
     * Stops later reposts and reports one final time update; the cast assumes the AdVideoView
     * constructor.
     */
    public final void cancel() {
        this.cancelled = true;
        ((AdVideoView) this.target).reportTimeUpdate();
    }

    public RetryRunnable(SuperTree superTree, boolean z) {
        this.mode = 1;
        this.target = superTree;
        this.cancelled = z;
    }
}
