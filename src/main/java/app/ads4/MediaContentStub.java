/*
 * Binder entry point for media content calls: handleTransaction reads the transaction code, acts
 * on this object as a MediaFile, and writes the reply. Codes 2 to 8 get or set the aspect ratio,
 * ad data, current time, duration and main image, and report whether video content is present.
 * Code 9 installs a listener for content changes. Any other code returns false to report the call
 * unhandled. Each handled code writes a no-exception header and returns true.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;

public abstract class MediaContentStub extends BinderStub implements MediaContentInterface {
    public MediaContentStub() {
        // The descriptor string is the interface token this stub answers to.
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                // Every case casts this to MediaFile, so each concrete subclass must be a
                // MediaFile.
                final float aspectRatio = ((MediaFile)this).getAspectRatio();
                // The no-exception header is written before the value, which is the order in which
                // a reply is read back.
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            }
            case 3: {
                // The ad data wrapper is read from the request parcel and stored on the MediaFile;
                // the reply carries only the header.
                final com.google.android.gms.dynamic.IObjectWrapper adData = ParcelUtil.readWrapper(parcel, parcel);
                ((MediaFile)this).adData = adData;
                parcel2.writeNoException();
                break;
            }
            case 4: {
                final com.google.android.gms.dynamic.IObjectWrapper adData = ((MediaFile)this).getAdData();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, adData);
                break;
            }
            case 5: {
                final float currentTime = ((MediaFile)this).getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            }
            case 6: {
                final float duration = ((MediaFile)this).getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            }
            case 7: {
                final zzdq mainImage = ((MediaFile)this).getMainImage();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, mainImage);
                break;
            }
            case 8: {
                // The boolean goes out as an int, 1 for true and 0 for false.
                final int hasVideoContent = ((MediaFile)this).hasVideoContent() ? 1 : 0;
                parcel2.writeNoException();
                final ClassLoader classLoader = ParcelUtil.classLoader;
                parcel2.writeInt(hasVideoContent);
                break;
            }
            case 9: {
                final IBinder strongBinder = parcel.readStrongBinder();
                MediaContentListener adListener;
                // A null binder leaves adListener null, which clears any stored listener if the
                // checks below pass.
                if (strongBinder == null) {
                    adListener = null;
                }
                else {
                    // A local interface means caller and stub share a process, so that object is
                    // used directly; otherwise a MediaContentListener wraps the binder as a proxy.
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (queryLocalInterface instanceof MediaContentListener) {
                        adListener = (MediaContentListener)queryLocalInterface;
                    }
                    else {
                        adListener = new MediaContentListener(strongBinder);
                    }
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                final MediaFile mediaFile = (MediaFile)this;
                final BooleanFlag mediaContentFlag = Flags2.MEDIA_CONTENT;
                // The listener is stored only when the MEDIA_CONTENT flag is on and the host's
                // video state is a VideoStateHost; otherwise it is dropped, but the reply still
                // reports success.
                if ((Boolean)zzba.zzc().getFlagValue(mediaContentFlag) && mediaFile.host.getVideoState() instanceof VideoStateHost) {
                    final VideoStateHost videoStateHost = (VideoStateHost)mediaFile.host.getVideoState();
                    // The assignment is made under videoStateHost.lock, so it is ordered with any
                    // other code that holds that lock.
                    synchronized (videoStateHost.lock) {
                        videoStateHost.mediaContent = adListener;
                    }
                }
                parcel2.writeNoException();
                break;
            }
        }
        return true;
    }

}
