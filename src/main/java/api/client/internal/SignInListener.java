package api.client.internal;

import app.dialog.ConnectionResult;

/** Told when signing in for an API's connection has failed. */
public interface SignInListener {
    void failSignIn(ConnectionResult result);
}
