/*
 * A binder stub that decodes incoming transactions for the custom template ad interface named in
 * the constructor. It dispatches each one to the CustomTemplateAd methods the subclass implements.
 * handleTransaction reads any arguments from data and calls the method matching the code. It then
 * writes a no-exception header and any result into reply. Codes 1 to 16 are handled; any other
 * code returns false.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderStub implements CustomTemplateAd {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String readString = data.readString();
                // After the single string argument is read, this check runs before the ad method
                // is called.
                ParcelUtil.enforceNoDataAvail(data);
                String text = ((CustomTemplateAd) this).getText(readString);
                // The no-exception header is written before the result, so the caller reads the
                // status first.
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 2:
                String readString3 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ContentInfoService image = ((CustomTemplateAd) this).getImage(readString3);
                reply.writeNoException();
                // The image is returned as a binder interface rather than written by value.
                ParcelUtil.writeStrongInterface(reply, image);
                break;
            case 3:
                List assetNames = ((CustomTemplateAd) this).getAssetNames();
                reply.writeNoException();
                reply.writeStringList(assetNames);
                break;
            case 4:
                String templateId = ((CustomTemplateAd) this).getTemplateId();
                reply.writeNoException();
                reply.writeString(templateId);
                break;
            case 5:
                String readString4 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ((CustomTemplateAd) this).performClick(readString4);
                reply.writeNoException();
                break;
            case 6:
                ((CustomTemplateAd) this).recordImpression();
                reply.writeNoException();
                break;
            case 7:
                zzdq videoController = ((CustomTemplateAd) this).getVideoController();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, videoController);
                break;
            case 8:
                ((CustomTemplateAd) this).destroy();
                reply.writeNoException();
                break;
            case 9:
                com.google.android.gms.dynamic.IObjectWrapper wrapper = ((CustomTemplateAd) this).getWrapper();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, wrapper);
                break;
            case 10:
                // The view arrives as a binder wrapper. Codes 10 and 14 read no string and do not
                // call enforceNoDataAvail.
                com.google.android.gms.dynamic.IObjectWrapper viewWrapper = ParcelUtil.readWrapper(data, data);
                boolean z = ((CustomTemplateAd) this).attachView(viewWrapper);
                reply.writeNoException();
                // Booleans travel as ints: 1 for true and 0 for false.
                reply.writeInt(z ? 1 : 0);
                break;
            case 11:
                // Code 11 calls no ad method and replies with a null interface.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, null);
                break;
            case 12:
                boolean hasVideo = ((CustomTemplateAd) this).hasVideo();
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.classLoader;
                reply.writeInt(hasVideo ? 1 : 0);
                break;
            case 13:
                boolean ready = ((CustomTemplateAd) this).isReady();
                reply.writeNoException();
                ClassLoader loader2 = ParcelUtil.classLoader;
                reply.writeInt(ready ? 1 : 0);
                break;
            case 14:
                com.google.android.gms.dynamic.IObjectWrapper viewWrapper2 = ParcelUtil.readWrapper(data, data);
                ((CustomTemplateAd) this).prepareView(viewWrapper2);
                reply.writeNoException();
                break;
            case 15:
                ((CustomTemplateAd) this).reportTouch();
                reply.writeNoException();
                break;
            case 16:
                NativeAdDelegate delegate = ((CustomTemplateAd) this).getAdDelegate();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, delegate);
                break;
            // Unknown codes return false without writing anything to reply.
            default:
                return false;
        }
        // Returning true reports that the transaction was handled.
        return true;
    }

}
