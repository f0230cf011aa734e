/*
 * Answers UnifiedNativeAdMapper2 getters by sending one transaction to the adapter's binder and
 * decoding the reply Parcel. Each call builds a request with obtainParcel, passes it with its code
 * to transact, reads one value of the reply's type, then recycles the reply. The string getters
 * share readString for this.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * A mediation adapter's unified native ad in another process (MediationAdapterProxy's zzk). The
 * transaction codes are the ads library's IUnifiedNativeAdMapper ones (a library lookup): 2
 * headline, 3 images, 4 body, 5 icon image, 6 call to action, 7 advertiser, 8 star rating (the
 * interface's one double), 9 store, 10 price, 11 video controller, 12 attribution info, 16 extras.
 * Which of the codes 13 to 15 each of the three wrapped views is, and the float, are not shown:
 * those calls answer none.
 */
public final class UnifiedNativeAdMapperProxy extends BinderProxy implements UnifiedNativeAdMapper2 {
    /**
     * BinderProxy gets the binder together with the interface name that these transaction codes
     * belong to.
     */
    public UnifiedNativeAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * The value is read before recycle, because a recycled Parcel goes back to the pool and must
     * not be read again; a null string in the reply comes back as null.
     */
    private String readString(int code) throws RemoteException {
        Parcel reply = transact(code, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final zzdq getVideoController() throws RemoteException {
        Parcel reply = transact(11, obtainParcel());
        // Code 11 answers with a binder, which zzdp.zzb turns into the zzdq the caller gets.
        zzdq controller = zzdp.zzb(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final RemoteSessionInterface getLogo() throws RemoteException {
        Parcel reply = transact(12, obtainParcel());
        // Code 12 answers with a binder that AttributionInfoStub.asInterface wraps as a
        // RemoteSessionInterface.
        RemoteSessionInterface info = AttributionInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final IObjectWrapper getAdChoicesContent() {
        return null;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return readString(2);
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel reply = transact(3, obtainParcel());
        // Code 3 answers with a list, decoded by ParcelUtil.readArrayList before the reply is
        // recycled.
        List images = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return images;
    }

    @Override
    public final String getBody() throws RemoteException {
        return readString(4);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel reply = transact(16, obtainParcel());
        // Code 16 answers with the extras; Bundle.CREATOR lets readParcelable rebuild the Bundle.
        Bundle extras = (Bundle) ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return readString(6);
    }

    @Override
    public final IObjectWrapper getCallToActionContent() {
        return null;
    }

    @Override
    public final IObjectWrapper getIconAd() {
        return null;
    }

    @Override
    public final String getStore() throws RemoteException {
        return readString(9);
    }

    @Override
    public final String getPrice() throws RemoteException {
        return readString(10);
    }

    @Override
    public final double getPriceValue() throws RemoteException {
        // Code 8 answers with the interface's one double, read with readDouble.
        Parcel reply = transact(8, obtainParcel());
        double rating = reply.readDouble();
        reply.recycle();
        return rating;
    }

    @Override
    public final ContentInfoService getStoreImage() throws RemoteException {
        Parcel reply = transact(5, obtainParcel());
        // Code 5 answers with a binder that NativeAdImage.asInterface wraps as a
        // ContentInfoService.
        ContentInfoService image = NativeAdImage.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return readString(7);
    }

    @Override
    public final float getStarRating() {
        return 0f;
    }
}
