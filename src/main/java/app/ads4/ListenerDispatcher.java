/*
 * Adapts one target object, chosen by an integer kind, to several ad callback and listener
 * interfaces. As a reward item it reads the amount and type from a remote versioned service,
 * falling back to 0 or null. As a load result holder it either passes a file descriptor to a
 * content callback (kind 3) or swaps the ad controller held by an AdHolder. It also forwards load
 * requests to an app-open loader.
 */
package app.ads4;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class ListenerDispatcher implements RewardItem, GmsgListener, LoadCallback, AdResultHolder, LoadOptions, Applicator
{
	public final int    kind;
	public final Object target;

	public ListenerDispatcher(Object target0, int number)
	{
		kind = number;
		target = target0;
	}

	public ListenerDispatcher(ContentCallback rewardedAdCallback)
	{
		kind = 3;
		target = rewardedAdCallback;
	}

	@Override
	public final int getAmount()
	{
		// A null target and a failed remote call both give 0, so callers cannot tell a real zero
		// amount from a failure.
		VersionedService service = (VersionedService) target;
		if (service != null)
		{
			try
			{
				return service.getVersion();
			}
			catch (RemoteException e)
			{
				Logger3.warn("Could not forward getAmount to RewardItem", e);
			}
		}
		return 0;
	}

	@Override
	@Nullable
	public final String getType()
	{
		// Follows the same pattern as getAmount: returns null when the target is null or the
		// remote call fails.
		VersionedService service = (VersionedService) target;
		if (service != null)
		{
			try
			{
				return service.getName();
			}
			catch (RemoteException e)
			{
				Logger3.warn("Could not forward getType to RewardItem", e);
			}
		}
		return null;
	}

	@Override
	public final void onEvent(Object listener)
	{
		// Kind 1 reports a load failure, and every other kind treats the target as playback
		// parameters.
		switch (kind)
		{
			case 1:
				final zze event = (zze) target;
				((AdLoadCallback2) listener).onAdFailed(event);
				return;
			default:
				final ViewportSpec bluetoothDevice = (ViewportSpec) target;
				((PlayerEventListener) listener).onPlaybackParametersChanged(bluetoothDevice);
				break;
		}
	}

	@Override
	public final void onSuccess2(Object obj)
	{
		switch (kind)
		{
			case 3:
				final ParcelFileDescriptor mediaAspectRatio = (ParcelFileDescriptor) obj;
				try
				{
					((ContentCallback) target).onFileDescriptor(mediaAspectRatio);
				}
				catch (RemoteException e)
				{
					com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
				}
				return;
			default:
				final BannerAdBase ad_response = (BannerAdBase) obj;
				// Locking on the holder makes the destroy-and-replace step atomic with
				// clearAdView, which locks the same object. The previous controller is destroyed
				// before the new one is stored and started.
				synchronized ( (AdHolder) target )
				{
					BaseAdController baseAdController = ((AdHolder) target).adController;
					if (baseAdController != null)
					{
						baseAdController.destroy();
					}
					((AdHolder) target).adController = ad_response;
					( (AdHolder) target ).adController.start();
					break;
				}
		}
	}

	/** As a listener-set action (Applicator) it does what onEvent does. */
	@Override
	public final void accept(Object listener)
	{
		onEvent(listener);
	}

	/** As a loader's result holder (AdResultHolder) the loaded ad goes where onSuccess2 puts it. */
	@Override
	public final void onSuccess(Object ad)
	{
		onSuccess2(ad);
	}

	@Override
	public final AdRequestBuilder5 load(Marker3 adManagerAdRequestComponent)
	{
		// Requires the target to be an app-open loader; any other target fails here with a
		// ClassCastException.
		return ((AppOpenAdLoader) target).loadAdWithSignals(adManagerAdRequestComponent);
	}

	@Override
	public final void clearAdView()
	{
		// Drops the controller without destroying it, unlike onSuccess2, which destroys any
		// controller it replaces.
		synchronized ( (AdHolder) target )
		{
			((AdHolder) target).adController = null;
		}
	}

	@Override
	public final void onFailure2(Throwable error)
	{
		// Converts the throwable with zzaz.zzb before sending it; if the remote callback fails,
		// the error is only logged.
		try
		{
			( (ContentCallback) target )
				.onPackageResult(zzaz.zzb(error));
		}
		catch (RemoteException e)
		{
			com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
		}
	}
}
