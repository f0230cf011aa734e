package app.ads4;

import android.os.IInterface;

/** A loaded app-open ad on the other side of the binder. */
public interface AdLoadResult extends IInterface {
}
