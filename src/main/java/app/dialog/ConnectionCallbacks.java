package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import dialog.ClientVersionResolver;

/** Checks that Google Play services can be used, and shows the error when not; hands on to play-services-base. */
public class ConnectionCallbacks implements ClientVersionResolver {

    /** 0 when the services are usable, else their ConnectionResult error code. */
    public int checkAvailability(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /** 0 when the services are usable by a client that needs at least minApkVersion, else why not. */
    @Override
    public int resolve(int minApkVersion, Context context) {
        return AvailabilityChecker.instance.checkAvailability(minApkVersion, context);
    }

    /** The intent that resolves the error, or null when none can. */
    public PendingIntent buildErrorIntent(Context context, int errorCode, String tag, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    /** The intent that resolves the error code, or null when none can; the context may be null. */
    public Intent getErrorResolution(Context context, String trackingId, int errorCode) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, trackingId);
    }

    /** Shows the error as a notification that opens the given resolution. */
    public void showError(Context context, int errorCode, PendingIntent resolution) {
        GoogleApiAvailability.getInstance().showErrorNotification(context,
                new com.google.android.gms.common.ConnectionResult(errorCode, resolution));
    }
}
