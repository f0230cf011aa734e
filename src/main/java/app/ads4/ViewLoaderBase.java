package app.ads4;

/**
 * The local side of the remote listener told when an ad manager ad view has loaded
 * (PublisherAdViewLoadedListener; PublisherAdViewLoadedProxy is its proxy): AdManagerViewLoader
 * extends it. The ad manager (zzbu) is a stand-in without a parcel creator, so no incoming
 * transaction is read here; local callers call sendAdLoaded directly.
 */
public abstract class ViewLoaderBase extends BinderStub implements PublisherAdViewLoadedListener {
    public ViewLoaderBase() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
