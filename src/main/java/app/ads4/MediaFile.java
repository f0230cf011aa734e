package app.ads4;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The media content MediaContentStub serves: the ad data the caller set, and the host whose video
 * state takes the media-content listener. The media's own measures come from its subclass.
 */
public abstract class MediaFile extends MediaContentStub {
    public final OverlayHost host;
    public IObjectWrapper adData;

    protected MediaFile(OverlayHost host) {
        this.host = host;
    }

    @Override
    public IObjectWrapper getAdData() {
        return this.adData;
    }
}
