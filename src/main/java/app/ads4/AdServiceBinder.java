/*
 * Marker interface for a binder-backed IInterface that adds no methods.
 */
package app.ads4;

import android.os.IInterface;

public interface AdServiceBinder extends IInterface {
}
