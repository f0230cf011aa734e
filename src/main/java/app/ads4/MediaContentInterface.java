package app.ads4;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

/** A native ad's media content as served over the binder (IMediaContent); MediaContentStub dispatches to it. */
public interface MediaContentInterface extends IInterface {
    float getAspectRatio();

    IObjectWrapper getAdData();

    float getCurrentTime();

    float getDuration();

    zzdq getMainImage();

    boolean hasVideoContent();
}
