package app.ads4;

import android.os.IInterface;

/**
 * The binder listener a native ad is handed through NativeAdBridge.setNativeAdCallback (another meaning than the
 * loader's NativeAdCallback); no member of it is called.
 */
public interface NativeAdEventListener extends IInterface {
}
