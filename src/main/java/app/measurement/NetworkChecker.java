package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks whether the device currently has a network connection.
 */
public final class NetworkChecker extends OneTimeInitializer {

	/**
	 * The second argument is ignored.
	 */
	public NetworkChecker(AppServices controller, int unused) {
		super(controller);
	}

	@Override
	public final void onInitialize() {}

	/**
	 * Returns false when there is no ConnectivityManager, no active network, or no permission to
	 * read network state.
	 */
	public final boolean isNetworkConnected() {
		checkInitialized();

		final ConnectivityManager manager = (ConnectivityManager) controller.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = null;

		if (manager != null) {
			try {
				networkInfo = manager.getActiveNetworkInfo();
			} catch (SecurityException e) {
				// Without permission to read the network state, treat it as not connected
			}
		}

		return networkInfo != null && networkInfo.isConnected();
	}
}
