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
     * The target type depends on kind: MediaOwner, ErrorReporter (kind 1 is ResponseCacheClearTask), or
     * PlayerEventTracker for any other value.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NonNullParamsMarker frameView = ((MediaOwner) this.target).view;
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
                    handler.post(new VideoViewRunnable(videoView, 0));
                }
                return;
            }
            // Kind 1 (clearing the response cache) is ResponseCacheClearTask.
            case 2:
                ((ErrorReporter) this.target).reportError(5);
                break;
            default: {
                PlayerEventTracker tracker = (PlayerEventTracker) this.target;
                TrackSnapshot timeline = tracker.getCurrentEventWindow();
                tracker.generateEvent(timeline, 1028, new EventTimeApplicator(timeline));
                // flush() is release(): generateEvent has flushed already, and the library releases
                // its listener set after the player-released event (a library lookup of ExoPlayer).
                tracker.listeners.release();
                break;
            }
        }
    }
}
