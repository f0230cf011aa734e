/*
 * Builds ad choices info from a remote delegate: the delegate's session id becomes the text, and
 * each entry that is an IBinder becomes an image. Both remote reads happen once, in the
 * constructor. A RemoteException in either read is logged, leaving the text empty or the list with
 * only the images added before the failure.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {
    public final ArrayList images;
    public String text;
    public final RemoteSessionInterface delegate;

    public AdChoicesInfoImpl(RemoteSessionInterface delegate) {
        ArrayList arrayList2 = new ArrayList();
        this.images = arrayList2;
        this.delegate = delegate;
        String str = "";
        try {
            str = delegate.getSessionId();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        this.text = str;
        try {
            for (Object next : delegate.getEntries()) {
                ContentInfoService contentInfoService = null;
                // Entries that are not IBinder instances are skipped and add no image.
                if (next instanceof IBinder) {
                    IBinder iBinder = (IBinder) next;
                    if (iBinder != null) {
                        // An object in the same process that implements ContentInfoService is used
                        // directly; otherwise the binder is wrapped in a NativeAdImageProxy.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof ContentInfoService) {
                            contentInfoService = (ContentInfoService) queryLocalInterface;
                        } else {
                            contentInfoService = new NativeAdImageProxy(iBinder);
                        }
                    }
                }
                if (contentInfoService != null) {
                    arrayList2.add(new ImageWrapper(contentInfoService));
                }
            }
        } catch (RemoteException e2) {
            Logger3.error("", e2);
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        // Returns the stored list itself, not a copy.
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
