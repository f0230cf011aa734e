/*
 * Defers a window visibility change: run() forwards the stored visibility to the owner's view,
 * cast to AdVideoView, and does nothing when that view is null.
 */
package app.ads4;

public final class WindowVisibilityRunnable implements Runnable {

    public final int visibility;

    public final MediaOwner owner;

    public WindowVisibilityRunnable(MediaOwner mrCallback, int i) {
        this.owner = mrCallback;
        this.visibility = i;
    }

    @Override
    public final void run() {
        MediaOwner mrCallback = this.owner;
        int i = this.visibility;
        NonNullParamsMarker nonNullParamsMarker = mrCallback.view;
        if (nonNullParamsMarker != null) {
            ((AdVideoView) nonNullParamsMarker).onWindowVisibilityChanged(i);
        }
    }
}
