/*
 * Declares the assets of a mediated unified native ad, one getter for each, as
 * NativeAdAssets.fromUnifiedMapper reads them. UnifiedNativeAdMapperProxy implements it with one
 * binder transaction per getter, so every method may throw RemoteException when the other process
 * fails. Text assets come as strings, images as a raw list or binder interfaces, and the two
 * numeric assets as a double and a float.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder interface of a mediation adapter's unified native ad (descriptor
 * com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper): the assets
 * NativeAdAssets.fromUnifiedMapper reads. Views come wrapped in an IObjectWrapper.
 */
public interface UnifiedNativeAdMapper2 extends IInterface {
    zzdq getVideoController() throws RemoteException;

    RemoteSessionInterface getLogo() throws RemoteException;

    IObjectWrapper getAdChoicesContent() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getCallToAction() throws RemoteException;

    IObjectWrapper getCallToActionContent() throws RemoteException;

    IObjectWrapper getIconAd() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    double getPriceValue() throws RemoteException;

    ContentInfoService getStoreImage() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    float getStarRating() throws RemoteException;
}
