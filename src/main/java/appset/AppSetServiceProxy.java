/*
 * Holds a remote App Set service binder and its fixed interface descriptor; asBinder returns that
 * binder unchanged.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy
	implements IInterface
{

	public final String descriptor;
	public final IBinder binder;

	@Override
	public final IBinder asBinder()
	{
		return binder;
	}

	public AppSetServiceProxy(IBinder ibinder)
	{
		binder = ibinder;
		descriptor = "com.google.android.gms.appset.internal.IAppSetService";
	}
}
