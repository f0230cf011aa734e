/*
 * IInterface subtype that declares no methods, so it serves only as a marker type.
 */
package app.ads4;

import android.os.IInterface;

public interface IBinderMarker extends IInterface {}
