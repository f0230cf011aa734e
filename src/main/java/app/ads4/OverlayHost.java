package app.ads4;

/** What an ad's overlay reads from its web view: the shared ad internals and the video state. */
public interface OverlayHost {
    com.google.android.gms.ads.internal.zza getAdsInternal();

    void setVideoState(VideoStateHost videoState);

    VideoStateHost getVideoState();
}
