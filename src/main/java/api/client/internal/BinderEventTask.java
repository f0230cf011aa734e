/*
 * Runs as a step of a ConnectingState2 and branches three ways on the response: the account and
 * its status both succeed, sign-in fails but may be dropped, or sign-in fails outright. Only the
 * first two reach connectClients.
 */
package api.client.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.connection2.AccountAccessor;
import app.connection2.AccountAccessorProxy;
import app.connection2.AccountStatus;
import app.connection2.Preconditions;
import app.dialog.ConnectionResult;

import signin.SignInResponse;

/**
 * The sign-in service's response, run as a step of ConnectingState2: a signed-in account is kept
 * and the clients go on to their remote services; a failed sign-in either drops sign-in (when it
 * may) or fails the attempt.
 */
public final class BinderEventTask extends StepAction {
    public final ConnectingState2 owner;
    public final SignInResponse response;

    public BinderEventTask(ConnectingState2 owner, ClientState state, SignInResponse response) {
        super(state);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void runStep() {
        ConnectingState2 owner = this.owner;
        // This is the same step-0 gate ClientCallbackAdapter uses, so a response that arrives when
        // checkStep(0) fails changes nothing.
        if (!owner.checkStep(0)) {
            return;
        }
        ConnectionResult result = this.response.account;
        if (result.isSuccess()) {
            AccountStatus status = this.response.extra;
            Preconditions.checkNotNullReference(status);
            // Sign-in can succeed while the account lookup fails; that inner result, not the outer
            // one, fails the attempt.
            if (!status.accountInfo.isSuccess()) {
                owner.failWith(status.accountInfo);
                return;
            }
            owner.hasFailure = true;
            owner.connectionResult = accessorOf(status.accountAccessorBinder);
            owner.reconnect = status.ignoreChecks;
            owner.sessionPending = true;
            owner.connectClients();
        } else if (owner.allowSignIn) {
            owner.markFailed();
            owner.connectClients();
        } else {
            owner.failWith(result);
        }
    }

    static AccountAccessor accessorOf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process returns its own AccountAccessor object; a remote one is
        // wrapped in a proxy that forwards calls over the binder. A null binder leaves
        // connectionResult null.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        return local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy(binder);
    }
}
