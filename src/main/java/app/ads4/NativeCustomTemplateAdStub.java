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
                ParcelUtil.enforceNoDataAvail(data);
                String text = ((AdHost) this).getText(readString);
                reply.writeNoException();
                reply.writeString(text);
                break;
            case 2:
                String readString3 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ContentInfoService image = ((AdHost) this).getImage(readString3);
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, image);
                break;
            case 3:
                List assetNames = ((AdHost) this).getAssetNames();
                reply.writeNoException();
                reply.writeStringList(assetNames);
                break;
            case 4:
                String templateId = ((AdHost) this).getTemplateId();
                reply.writeNoException();
                reply.writeString(templateId);
                break;
            case 5:
                String readString4 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ((AdHost) this).performClick(readString4);
                reply.writeNoException();
                break;
            case 6:
                ((AdHost) this).recordImpression();
                reply.writeNoException();
                break;
            case 7:
                zzdq videoController = ((AdHost) this).getVideoController();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, videoController);
                break;
            case 8:
                ((AdHost) this).destroy();
                reply.writeNoException();
                break;
            case 9:
                com.google.android.gms.dynamic.IObjectWrapper wrapper = ((AdHost) this).getWrapper();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, wrapper);
                break;
            case 10:
                com.google.android.gms.dynamic.IObjectWrapper viewWrapper = AdServices.AdServiceConnector.readWrapper(data, data);
                boolean z = ((AdHost) this).attachView(viewWrapper);
                reply.writeNoException();
                reply.writeInt(z ? 1 : 0);
                break;
            case 11:
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, null);
                break;
            case 12:
                boolean hasVideo = ((AdHost) this).hasVideo();
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.classLoader;
                reply.writeInt(hasVideo ? 1 : 0);
                break;
            case 13:
                boolean ready = ((AdHost) this).isReady();
                reply.writeNoException();
                ClassLoader loader2 = ParcelUtil.classLoader;
                reply.writeInt(ready ? 1 : 0);
                break;
            case 14:
                com.google.android.gms.dynamic.IObjectWrapper viewWrapper2 = AdServices.AdServiceConnector.readWrapper(data, data);
                ((AdHost) this).prepareView(viewWrapper2);
                reply.writeNoException();
                break;
            case 15:
                ((AdHost) this).reportTouch();
                reply.writeNoException();
                break;
            case 16:
                NativeAdDelegate delegate = ((AdHost) this).getAdDelegate();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, delegate);
                break;
            default:
                return false;
        }
        return true;
    }

}
