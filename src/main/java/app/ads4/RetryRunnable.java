package app.ads4;

import com.google.android.gms.ads.internal.util.zzs;

public final class RetryRunnable implements Runnable {

    public final Object target;

    public boolean cancelled;
    /**
     * 0 repeats the video time update. (The custom-click dispatch of a SuperTree that R8 merged in
     * here as mode 1 is CustomClickGestureTask.)
     */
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
                    // Removing first keeps at most one pending copy on the handler. It reruns
                    // every 250 ms until cancelled.
                    zzs.zza.removeCallbacks(this);
                    zzs.zza.postDelayed(this, 250);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void cancel() {
        this.cancelled = true;
        ((AdVideoView) this.target).reportTimeUpdate();
    }
}
