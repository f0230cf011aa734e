/*
 * Base for an ad service client that reacts to Google Play services connection callbacks. A failed
 * or suspended connection is logged and passed to errorNotifier as an AdServiceException.
 * disconnect tears down serviceClient while holding the object's lock. The connection-state fields
 * are marked as guarded by this, so subclasses must hold the same lock whenever they read or write
 * them.
 */
package app.ads4;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdServiceConnector
        implements BaseGmsClient.BaseConnectionCallbacks,
        BaseGmsClient.BaseOnConnectionFailedListener {

    public final AdSessionBase errorNotifier = new AdSessionBase();
    public ScheduledExecutorService scheduler;
    public Context serviceContext;
    public Looper looper;

    @GuardedBy("this")
    public boolean connecting = false;

    @GuardedBy("this")
    public boolean disconnectRequested = false;

    @GuardedBy("this")
    public BaseGmsClient serviceClient;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult cause) {
        // Locale.US keeps the error code in ASCII digits; for example, code 7 gives "Remote ad
        // service connection failed, cause: 7."
        String errorMessage = String.format(Locale.US, "Remote ad service connection failed, cause: %d.", cause.getErrorCode());
        Logger3.error(errorMessage);
        errorNotifier.setException(new AdServiceException(errorMessage));
    }

    public final synchronized void disconnect() {
        // The request is recorded even when no client exists yet, before the early return.
        this.disconnectRequested = true;
        if (this.serviceClient == null) {
            return;
        }
        // Only a client that is connected or still connecting is told to disconnect.
        if (this.serviceClient.isConnected() || this.serviceClient.isConnecting()) {
            this.serviceClient.disconnect();
        }
        Binder.flushPendingCommands();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String errorMessage = String.format(Locale.US, "Remote ad service connection suspended, cause: %d.", cause);
        Logger3.error(errorMessage);
        errorNotifier.setException(new AdServiceException(errorMessage));
    }
}
