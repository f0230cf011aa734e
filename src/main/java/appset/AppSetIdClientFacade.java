/*
 * Public App Set ID client that delegates to an AppSetClient and post-processes its Task with an
 * AppSetIdContinuation, which receives this facade. Construction also fetches the process-wide
 * AppSetHelper and creates it on first use.
 */
package appset;

import android.content.Context;

import app.dialog.AvailabilityChecker;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import continuations.AppSetIdContinuation;

public final class AppSetIdClientFacade
	implements AppSetIdClient
{

	public final AppSetClient client;
	public final AppSetHelper sharedHelper;

	@Override
	public final Task<AppSetIdInfo> getAppSetIdInfo()
	{
		return client.getAppSetIdInfo().continueWithTask(new AppSetIdContinuation(this));
	}

	public AppSetIdClientFacade(Context context)
	{
		AvailabilityChecker availabilityChecker = AvailabilityChecker.instance;
		client = new AppSetClient(context, availabilityChecker);
		AppSetHelper helper;
		// The class lock ensures only one helper is created across threads; it is built from the
		// application context, not the caller's.
		synchronized (AppSetHelper.class)
		{
			if (AppSetHelper.instance == null)
			{
				AppSetHelper.instance = new AppSetHelper(context.getApplicationContext());
			}
			helper = AppSetHelper.instance;
		}
		sharedHelper = helper;
	}
}
