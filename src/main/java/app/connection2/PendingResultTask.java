/*
 * Base for results handed back to an ApiConnection. deliver() turns the stored error code and
 * optional extras into a ConnectionResult and passes it to the subclass's onResult.
 */
package app.connection2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import app.dialog.ConnectionResult;

public abstract class PendingResultTask extends PendingOperation {
    @Nullable
    public final Bundle extras;
    public final int errorCode;
    public final ApiConnection owner;

    @BinderThread
    public PendingResultTask(ApiConnection baseGmsClient, @Nullable int i, Bundle bundle) {
        super(baseGmsClient, Boolean.TRUE);
        this.owner = baseGmsClient;
        this.errorCode = i;
        this.extras = bundle;
    }

    public abstract void onResult(ConnectionResult connectionResult);

    public abstract boolean tryFallback();

    @Override
    public final void deliver() {
        // For code 0, tryFallback decides; if it returns false, the connection is set to state 1
        // and onResult gets code 8 with no intent.
        if (this.errorCode == 0) {
            if (!tryFallback()) {
                ApiConnection.setStateAndIntent(this.owner, 1, null);
                onResult(new ConnectionResult(8, null));
            }
            return;
        }
        // For a nonzero code, state 1 is set first. For example, code 4 without extras yields
        // ConnectionResult(4, null).
        ApiConnection.setStateAndIntent(this.owner, 1, null);
        PendingIntent pendingIntent;
        if (this.extras != null) {
            pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        onResult(new ConnectionResult(this.errorCode, pendingIntent));
    }

    /**
     * Left empty, so fail() reports nothing to the owner connection.
     */
    @Override
    public final void fail() {
    }
}
