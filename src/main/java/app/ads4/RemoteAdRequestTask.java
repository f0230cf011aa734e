package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.ads.internal.zzt;

/**
 * Requests an ad from a remote service and falls back to a local instance when that fails.
 */
public final class RemoteAdRequestTask extends RemoteClientBase
{
	public RemoteAdRequestTask(Context context)
	{
		final Looper looper = zzt.zzt().zzb();
		client = new ConnectionClient(context,
			looper, this, this);
	}

	/**
	 * Called when the remote service cannot be reached.
	 */
	@Override
	public final void onConnectionFailed(@NonNull ConnectionResult connectionResult)
	{
		Logger3.error("Cannot connect to remote service, fallback to local instance.");
		// Callers get ProtocolException(1) here, as on every other failure path.
		future.setException(new ProtocolException(1));
	}

	/**
	 * Called once connected; sends the request to the remote service a single time.
	 */
	@Override
	public final void onConnected(Bundle bundle)
	{
		synchronized (lock)
		{
			// The lock and flag send the request at most once, even if onConnected runs again
			// after a reconnect.
			if (connectRequested)
			{
				return;
			}
			connectRequested = true;
			try
			{
				client.getService().loadAdRequest(pendingRequest,
					new SignalCallbackAdapter(this));
			}
			catch (RemoteException | IllegalArgumentException unused)
			{
				future.setException(new ProtocolException(1));
			}
			catch (Throwable throwable)
			{
				// Unexpected errors are reported before failing, but callers still see the same
				// ProtocolException(1) as every other failure path.
				zzt.zzo().reportException("RemoteAdRequestClientTask.onConnected", throwable);
				future.setException(new ProtocolException(1));
			}
		}
	}
}
