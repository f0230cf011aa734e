package app.ads4;

import android.os.IInterface;

/** Binder interface of a native ad's AdChoices info, as NativeAdBridge.getAdChoicesInfo hands it out; no member of it is called. */
public interface MediaContentInfo extends IInterface {
}
