/*
 * Binder interface that adds no methods to IInterface.
 */
package app.ads4;

import android.os.IInterface;

public interface RemoteListener2 extends IInterface {
}
