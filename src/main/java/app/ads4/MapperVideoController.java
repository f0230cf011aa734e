package app.ads4;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzdq;

/** The video controller of a unified native ad mapper, kept with the mapper it came from; its binder is the controller's. */
public final class MapperVideoController implements zzdq {
    public final zzdq videoController;
    public final UnifiedNativeAdMapper2 mapper;

    public MapperVideoController(zzdq videoController, UnifiedNativeAdMapper2 mapper) {
        this.videoController = videoController;
        this.mapper = mapper;
    }

    @Override
    public final IBinder asBinder() {
        return this.videoController.asBinder();
    }
}
