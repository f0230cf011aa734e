/*
 * API client that requests the App Set ID from Google Play services. getAppSetIdInfo first runs
 * the availability check against the stored context and returns an already-failed Task when the
 * check does not report zero. Otherwise it describes the call as an ApiMethod carrying the
 * required feature, an AppSetIdClient2 remote call bound to this client, no auto-resolution and a
 * fixed method key, and submits it through the inherited if__2. The static API descriptor ties
 * this client to AppSetClientFactory.
 */
package appset;

import android.content.Context;

import app.dialog.AvailabilityChecker;
import app.dialog.Feature;

import app.measurement.AppSetIdClient2;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.client.internal.ApiMethod;
import api.client.internal.SignInApiMethod;

public final class AppSetClient extends com.google.android.gms.common.api.zN<com.google.android.gms.common.api.fK.Ax.Ax_2>
	implements AppSetIdClient
{

	public static final com.google.android.gms.common.api.fK<com.google.android.gms.common.api.fK.Ax.Ax_2> API;
	public final Context context;
	public final AvailabilityChecker availabilityChecker;

	@Override
	public final Task<AppSetIdInfo> getAppSetIdInfo()
	{
		// Any nonzero availability result returns at once, without building or submitting a remote
		// call.
		if (availabilityChecker.checkAvailability(212800000, context) != 0)
		{
			return Tasks.forException(new com.google.android.gms.common.api.ApiException(new Status(17, null)));
		} else
		{
			ApiMethod.Builder builder = new ApiMethod.Builder<>();
			builder.features = new Feature[] {
				new Feature(zze.zza.getName(), zze.zza.getVersion())
			};
			builder.remoteCall = new AppSetIdClient2(this);
			builder.autoResolve = false;
			builder.methodKey = 27601;
			return if__2(0, new SignInApiMethod(builder, builder.features, builder.autoResolve, builder.methodKey));
		}
	}

	static 
	{
		com.google.android.gms.common.api.fK.id builder = new com.google.android.gms.common.api.fK.id<>();
		// The descriptor is named AppSet.API, and its factory builds AppSetServiceClient
		// instances.
		API = new com.google.android.gms.common.api.fK<>("AppSet.API", new AppSetClientFactory(), builder);
	}

	public AppSetClient(Context context1, AvailabilityChecker availabilityChecker)
	{
		super(context1, API, com.google.android.gms.common.api.fK.Ax.do__2, com.google.android.gms.common.api.zN.fK.if__2);
		context = context1;
		this.availabilityChecker = availabilityChecker;
	}
}
