/*
 * Declares the calls a custom-template native ad answers across the binder. Assets are looked up
 * by name, as text or as an image, alongside the list of asset names and the template id. Other
 * calls report clicks, impressions and touches, attach and prepare views, and give the video
 * controller, the wrapper and the ad delegate. Every call may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * A custom-template native ad as the ad process serves it over the binder
 * (INativeCustomTemplateAd): NativeCustomTemplateAdStub turns each transaction into one of these calls.
 */
public interface CustomTemplateAd extends IInterface {
    String getText(String assetName) throws RemoteException;

    ContentInfoService getImage(String assetName) throws RemoteException;

    List getAssetNames() throws RemoteException;

    String getTemplateId() throws RemoteException;

    void performClick(String assetName) throws RemoteException;

    void recordImpression() throws RemoteException;

    zzdq getVideoController() throws RemoteException;

    void destroy() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    boolean attachView(IObjectWrapper view) throws RemoteException;

    boolean hasVideo() throws RemoteException;

    boolean isReady() throws RemoteException;

    void prepareView(IObjectWrapper view) throws RemoteException;

    void reportTouch() throws RemoteException;

    NativeAdDelegate getAdDelegate() throws RemoteException;
}
