/* Stand-in for Google Mobile Ads' VideoController (play-services-ads, not served): the video lifecycle callbacks the ad code notifies (start, play, end). */
package com.google.android.gms.ads;

public final class VideoController {

    private VideoController() {
    }

    /** The publisher's video callbacks; each does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }
}
