package app.ads4;

/**
 * Tells a media owner's video view, if it has one, that playback ended. (R8 had merged it into
 * RunnableTask3 as kind 1; no site builds that kind. Moved here unchanged.)
 */
public final class VideoEndedTask implements Runnable {
    public final MediaOwner target;

    public VideoEndedTask(MediaOwner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        	NonNullParamsMarker nonnullparamsmarker = this.target.view;
            if(nonnullparamsmarker != null)
            {
                ((AdVideoView)nonnullparamsmarker).onEnded();
            }
    }
}
