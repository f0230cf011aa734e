/*
 * Turns a sign-in failure for one client, identified by an ApiKey, into a connection failure.
 * onResult does no work itself: it posts a FailSignInRunnable to the manager's handler. failSignIn
 * looks up the ApiRequest for the same key and must run on that request's handler thread.
 */
package api.client.internal;

import app.connection2.AccountAccessor;
import app.connection2.ApiConnection;
import app.connection2.Preconditions;
import app.dialog.ConnectionResult;
import app.query.QueryOperators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SessionHolder
implements ApiConnection.ResultListener,
SignInListener {

    public final GoogleApiManager connectionManager;
    public final ApiKey<?> key;
    public final com.google.android.gms.common.api.fK.qH client;
    @Nullable
    public AccountAccessor signInResult;
    @Nullable
    public Set<Scope> scopes;
    public boolean signedIn;

    public SessionHolder(GoogleApiManager connectionManager, com.google.android.gms.common.api.fK.qH client, ApiKey<?> key) {
        this.connectionManager = connectionManager;
        this.signInResult = null;
        this.scopes = null;
        this.signedIn = false;
        this.client = client;
        this.key = key;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult status) {
        connectionManager.handler.post(new FailSignInRunnable(this, status));
    }

    @Override
    @WorkerThread
    public final void failSignIn(ConnectionResult status) {
        ApiRequest connection = (ApiRequest)
                connectionManager.clients.get(this.key);
        // A key with no registered request is ignored.
        if (connection != null) {
            Preconditions.checkOnThread(connection.manager.handler);
            com.google.android.gms.common.api.fK.qH connectedClient = connection.client;
            final String name = connectedClient.getClass().getName();
            final String value = String.valueOf(status);
            // The buffer size 25 covers the fixed text: 19 chars for "onSignInFailed for " plus 6
            // for " with ". This lets the message fit without the buffer growing.
            connectedClient.disconnect(QueryOperators.appendAll(new StringBuilder(25 + name.length() + value.length()), "onSignInFailed for ", name, " with ", value));
            // The client is disconnected before the failure reaches the request, and no exception
            // is passed along.
            connection.handleConnectionFailure(status, null);
        }
    }
}
