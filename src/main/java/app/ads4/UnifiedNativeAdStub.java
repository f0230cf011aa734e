/*
 * Base class for the native ad object served over binder: a subclass such as NativeAdBridge
 * implements the abstract calls. handleTransaction is the BinderStub hook for incoming codes. The
 * constructor gives BinderStub the interface name. The abstract methods fall into asset getters,
 * calls that hand over listeners and handlers, extras handling, state queries and lifecycle
 * reports.
 */
package app.ads4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Plain stand-in (not rebuilt) for the loaded native ad's binder stub (IUnifiedNativeAd): it declares the calls
 * NativeAdBridge implements. Which transaction code is which call is not shown, so no transaction is dispatched:
 * every code is left unhandled.
 */
public abstract class UnifiedNativeAdStub extends BinderStub implements NativeAd2 {
    /** Chosen: the descriptor is the interface's own name in the ads SDK's client package (no first-commit file shows it). */
    public UnifiedNativeAdStub() {
        // This interface name is what a proxy for this interface would pass with its binder, as
        // UnifiedNativeAdMapperProxy does for its own interface.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /**
     * Asset getters: each returns one field of the loaded ad and, as a binder method, may throw
     * RemoteException.
     */
    public abstract String getAdvertiser() throws RemoteException;

    public abstract String getBody() throws RemoteException;

    public abstract String getCallToAction() throws RemoteException;

    public abstract String getHeadline() throws RemoteException;

    public abstract List getImages() throws RemoteException;

    public abstract String getPrice() throws RemoteException;

    public abstract double getStarRating() throws RemoteException;

    public abstract String getStore() throws RemoteException;

    public abstract zzdq getVideoOptions() throws RemoteException;

    public abstract zzdn getMediaContent() throws RemoteException;

    public abstract ContentInfoService getAdInfo() throws RemoteException;

    public abstract MediaContentInfo getAdChoicesInfo() throws RemoteException;

    public abstract List getAssets() throws RemoteException;

    /**
     * Calls through which the caller hands the ad a listener, a handler or a callback object.
     */
    public abstract void setVideoOptions(zzdg listener) throws RemoteException;

    public abstract void onHidden() throws RemoteException;

    public abstract void setClickHandler(zzcs handler) throws RemoteException;

    public abstract void setNativeAdCallback(NativeAdEventListener callback) throws RemoteException;

    public abstract void recordCustomClickGesture() throws RemoteException;

    public abstract void setAdListener(zzcw listener) throws RemoteException;

    public abstract String getAdUnitId() throws RemoteException;

    /**
     * Three ways to pass extras in: setExtras and updateExtras return nothing, while applyExtras
     * reports a boolean. getExtras reads them back.
     */
    public abstract void setExtras(Bundle extras) throws RemoteException;

    public abstract void updateExtras(Bundle extras) throws RemoteException;

    public abstract boolean applyExtras(Bundle extras) throws RemoteException;

    public abstract Bundle getExtras() throws RemoteException;

    /**
     * State queries that are answered as booleans.
     */
    public abstract boolean hasContent() throws RemoteException;

    public abstract boolean isLoaded() throws RemoteException;

    /**
     * Reports from the host that return nothing; onHidden above is another call of this kind.
     */
    public abstract void onShown() throws RemoteException;

    public abstract void recordImpression() throws RemoteException;

    public abstract RemoteSessionInterface getVideoController() throws RemoteException;

    public abstract IObjectWrapper getAdData() throws RemoteException;

    public abstract IObjectWrapper getAdWrapper() throws RemoteException;
}
