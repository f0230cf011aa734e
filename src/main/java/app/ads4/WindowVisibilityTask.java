package app.ads4;

/**
 * Forwards a window visibility value to a media owner's ad video view. (R8 had merged it into
 * RunnableTask4 as kind 0; no site builds that kind. Moved here unchanged.)
 */
public final class WindowVisibilityTask implements Runnable {
    public final MediaOwner target;
    public final int value;

    public WindowVisibilityTask(MediaOwner target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
                MediaOwner adEventSource = this.target;
                NonNullParamsMarker videoView = adEventSource.view;
                // With no video view attached, the visibility change is dropped.
                if (videoView != null) {
                    ((AdVideoView) videoView).onWindowVisibilityChanged(this.value);
                }
    }
}
