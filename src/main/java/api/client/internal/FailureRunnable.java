/*
 * Fails the sign-in of the owner's session with a ConnectionResult of code 4. sessionState must be
 * a SessionHolder, or the cast throws ClassCastException.
 */
package api.client.internal;

import app.dialog.ConnectionResult;

public final class FailureRunnable implements Runnable {

    public final ClientConnector owner;

    public FailureRunnable(ClientConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final SessionHolder holder = (SessionHolder)
                owner.sessionState;
        final ConnectionResult result = new ConnectionResult(4);
        holder.failSignIn(result);
    }
}
