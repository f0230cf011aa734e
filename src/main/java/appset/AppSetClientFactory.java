/*
 * Factory registered in AppSetClient.API. It builds an AppSetServiceClient from the context,
 * looper, settings and callbacks it receives; the options object is only cast and is not passed
 * on.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import api.client.internal.ClientCallbacks;
import api.client.internal.ResultCallback;

import app.connection2.ClientSettings;

public final class AppSetClientFactory extends com.google.android.gms.common.api.fK.fK_2
{

	@Override
	public final com.google.android.gms.common.api.fK.qH if__2(Context context, Looper looper, ClientSettings clientsettings, Object obj, ClientCallbacks clientcallbacks, ResultCallback resultcallback)
	{
		obj = (com.google.android.gms.common.api.fK.Ax.Ax_2)obj;
		return new AppSetServiceClient(context, looper, clientsettings, clientcallbacks, resultcallback);
	}
}
