/*
 * Runs one of four jobs, picked by kind, on a target whose type must match that kind. Kind 0 moves
 * an app state tracker to background and notifies its listeners. Kind 1 resumes a video host's
 * listener. Kind 2 stops a native ad controller's tracker and releases all its assets. Any other
 * kind marks a load task cancelled. A target of the wrong type fails with ClassCastException when
 * run.
 */
package app.ads4;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Holding the tracker's lock makes the check of both flags and the switch to
                // background one step against other code locking the same object, and listeners
                // are called while it is held.
                synchronized (((AppStateTracker) this.target).lock) {
                    AppStateTracker tracker = (AppStateTracker) this.target;
                    // Only a tracker that is both foreground and paused goes to background;
                    // otherwise it only logs. Once inForeground is false, a second run reports no
                    // change.
                    if (tracker.inForeground && tracker.isPaused) {
                        tracker.inForeground = false;
                        Logger3.debug("App went background");
                        for (BooleanCallback2 listener : (ArrayList<BooleanCallback2>) ((AppStateTracker) this.target).listeners) {
                            // Each listener gets its own try, so one that throws is logged and the
                            // rest still receive false.
                            try {
                                listener.onToggled(false);
                            } catch (Exception e) {
                                Logger3.error("", e);
                            }
                        }
                    } else {
                        Logger3.debug("App is still foreground");
                    }
                }
                return;
            case 1: {
                // A null listener is skipped, and a non-null one must be a VideoEventDispatcher
                // for the cast to succeed.
                VideoListener listener = ((VideoHost) this.target).listener;
                if (listener != null) {
                    ((VideoEventDispatcher) listener).resume();
                }
                return;
            }
            case 2: {
                NativeAdController controller = (NativeAdController) this.target;
                controller.tracker.stop();
                NativeAdAssets assets = controller.assets;
                // Release every web view and asset reference held by the ad
                synchronized (assets) {
                    AdWebView videoWebView = assets.videoWebView;
                    // Each view is destroyed before its field is nulled, and null fields are
                    // skipped, so running this twice destroys no view a second time.
                    if (videoWebView != null) {
                        videoWebView.destroy();
                        assets.videoWebView = null;
                    }
                    AdWebView overlayWebView = assets.overlayWebView;
                    if (overlayWebView != null) {
                        overlayWebView.destroy();
                        assets.overlayWebView = null;
                    }
                    AdWebView extraWebView = assets.extraWebView;
                    if (extraWebView != null) {
                        extraWebView.destroy();
                        assets.extraWebView = null;
                    }
                    assets.headline = null;
                    // The two lists are cleared in place rather than replaced, so any other code
                    // holding the same list objects also sees them empty.
                    assets.images.clear();
                    assets.extras.clear();
                    assets.body = null;
                    assets.advertiser = null;
                    assets.store = null;
                    assets.price = null;
                    assets.icon = null;
                    assets.mediaContent = null;
                    assets.adChoices = null;
                    assets.starRating = null;
                    assets.callToAction = null;
                    assets.mediaView = null;
                    assets.attribution = null;
                }
                return;
            }
            default:
                ((LoadTask) this.target).cancelled = true;
                return;
        }
    }
}
