package app.ads4;

import android.os.IInterface;

/** Binder interface of a loaded native ad, as the loaded-ad callbacks hand it over; no member of it is called. */
public interface NativeAd2 extends IInterface {
}
