/*
 * Calls ensureBitmap with the stored t and seq on the event hub's view. The view is read when run,
 * not when built, so the call is skipped if the view is null by then.
 */
package app.ads4;

public final class DispatchRunnable2 implements Runnable {
    public final MediaOwner eventHub;
    public final int t;
    public final int seq;

    public DispatchRunnable2(MediaOwner eventHub, int t, int seq) {
        this.eventHub = eventHub;
        this.t = t;
        this.seq = seq;
    }

    @Override
    public final void run() {
        NonNullParamsMarker holder = this.eventHub.view;
        if (holder != null) {
            ((AdVideoView) holder).ensureBitmap(this.t, this.seq);
        }
    }
}
