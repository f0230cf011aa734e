package app.ads4;

import android.os.IBinder;

/** The caller-side proxy of IOnMediaContentChangedListener, kept by the video state (MediaContentStub code 9). */
public final class MediaContentListener extends BinderProxy {
    public MediaContentListener(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
}
