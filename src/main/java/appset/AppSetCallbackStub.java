/*
 * Binder callback that receives the App Set ID reply and settles a Task with it. Each instance
 * registers itself as the local implementation of the callback interface. onTransact decodes
 * transaction 1 into a Status and an info object, then completes the TaskCompletionSource held by
 * the CompletionSourceCallback subclass. Because of that cast, any instance that receives code 1
 * must actually be a CompletionSourceCallback.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetCallbackStub extends Binder
	implements IInterface
{

	public AppSetCallbackStub()
	{
		// Registering under this descriptor lets queryLocalInterface return this object in-process
		// and lets enforceInterface check incoming parcels.
		attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
	}

	@Override
	public final IBinder asBinder()
	{
		return this;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
		throws RemoteException
	{
		boolean flag = true;
		// Codes up to IBinder.LAST_CALL_TRANSACTION must carry the interface token. Higher codes
		// are system transactions that Binder handles itself, and any it does not handle fall
		// through and end up returning false.
		if (i <= 0xffffff)
		{
			parcel.enforceInterface(getInterfaceDescriptor());
		} else
		if (super.onTransact(i, parcel, parcel1, j))
		{
			return true;
		}
		AppSetCallbackBase appsetcallbackbase = (AppSetCallbackBase)this;
		if (i == 1)
		{
			Parcelable.Creator<Status> statusCreator = Status.CREATOR;
			int version = AppSetConstants.VERSION;
			Status status;
			// Each parcelable is preceded by an int marker: zero means null, otherwise the object
			// follows.
			if (parcel.readInt() == 0)
			{
				status = null;
			} else
			{
				status = (Status)statusCreator.createFromParcel(parcel);
			}
			Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
			zzc appSetInfo;
			if (parcel.readInt() == 0)
			{
				appSetInfo = null;
			} else
			{
				appSetInfo = (zzc)infoCreator.createFromParcel(parcel);
			}
			CompletionSourceCallback callback = (CompletionSourceCallback)appsetcallbackbase;
			AppSetIdInfo info;
			if (appSetInfo != null)
			{
				// Passes zzb() then zza() into the public AppSetIdInfo constructor, in that order.
				info = new AppSetIdInfo(appSetInfo.zzb(), appSetInfo.zza());
			} else
			{
				info = null;
			}
			TaskCompletionSource source = callback.completionSource;
			// A positive status code fails the task with an ApiException; zero or negative
			// completes it with info, which may be null.
			if (status.getStatusCode() > 0)
			{
				flag = false;
			}
			if (flag)
			{
				source.setResult(info);
				return true;
			} else
			{
				source.setException(new com.google.android.gms.common.api.ApiException(status));
				return true;
			}
		} else
		{
			return false;
		}
	}
}
