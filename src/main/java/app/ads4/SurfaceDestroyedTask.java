package app.ads4;

/**
 * Tells an ad video view's host that the player's surface is gone (the event name is the ad
 * library's, found by a library lookup of the runnable the view posts here).
 */
public final class SurfaceDestroyedTask implements Runnable {
    public final AdVideoView view;

    public SurfaceDestroyedTask(AdVideoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.sendEvent("surfaceDestroyed");
    }
}
