/*
 * Adapts a remote session object to NativeAd.AdChoicesInfo. The constructor copies the session id
 * into the text and wraps each entry that is a binder as an image, and the getters only return
 * those stored values.
 */
package app.ads4;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl2 extends NativeAd.AdChoicesInfo {
  public final ArrayList images = new ArrayList();
  
  public String text;
  
  public AdChoicesInfoImpl2(RemoteSessionInterface paramRemoteSessionInterface) {
    try {
      this.text = paramRemoteSessionInterface.getSessionId();
    } catch (RemoteException remoteException) {
      Logger3.error("", remoteException);
      // A failed call leaves the text empty rather than null.
      this.text = "";
    } 
    try {
      for (Object object : paramRemoteSessionInterface.getEntries()) {
        ContentInfoService contentInfoService;
        // Entries that are not IBinder, or whose interface lookup returns null, are skipped, so
        // the image list can be shorter than the entry list.
        if (object instanceof IBinder) {
          contentInfoService = NativeAdImage.asInterface((IBinder)object);
        } else {
          contentInfoService = null;
        } 
        if (contentInfoService != null)
          this.images.add(new NativeAdViewTagHelper(contentInfoService)); 
      } 
    } catch (RemoteException remoteException) {
      // A failure partway through the loop keeps the images already added.
      Logger3.error("", remoteException);
    } 
  }
  
  @Override
  public final List<NativeAd.Image> getImages() {
    return this.images;
  }
  
  @Override
  public final CharSequence getText() {
    return this.text;
  }
}
