/*
 * Binder interface with no methods beyond IInterface.
 */
package app.measurement3;

import android.os.IInterface;

public interface IBundleService extends IInterface {
}
