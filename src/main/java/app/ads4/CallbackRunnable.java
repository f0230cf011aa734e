package app.ads4;

import android.os.Handler;

import com.google.android.gms.ads.internal.util.zzs;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target type depends on kind: MediaOwner, ResponseCache, ErrorReporter, or
     * PlayerEventTracker for any other value.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                VideoFrameView frameView = ((MediaOwner) this.target).frameView;
                // No frame view means nothing to update; the runnable does nothing.
                if (frameView != null) {
                    AdVideoView videoView = (AdVideoView) frameView;
                    RetryRunnable updater = videoView.positionUpdater;
                    updater.cancelled = false;
                    Handler handler = zzs.zza;
                    // Removing before reposting leaves at most one pending updater on this
                    // handler, with its first tick 250 ms later.
                    handler.removeCallbacks(updater);
                    handler.postDelayed(updater, 250L);
                    handler.post(new FrameUpdater(videoView, 0));
                }
                return;
            }
            case 1: {
                ResponseCache cache = (ResponseCache) this.target;
                // Clearing both maps and evicting under the cache lock means other synchronized
                // users never see one map cleared and the other not.
                synchronized (cache) {
                    cache.byKey.clear();
                    cache.byTime.clear();
                    cache.evict();
                    cache.trim();
                }
                break;
            }
            case 2:
                ((ErrorReporter) this.target).reportError(5);
                break;
            default: {
                PlayerEventTracker tracker = (PlayerEventTracker) this.target;
                TrackSnapshot timeline = tracker.getCurrentEventWindow();
                tracker.generateEvent(timeline, 1028, new WindowApplicator(timeline));
                tracker.listeners.flush();
                break;
            }
        }
    }
}
