// Stand-in for play-services-base's obfuscated pending API call (the obfuscated name is in no served artifact): one call
// of an API that a GoogleApiClient's connection state runs on the API's client once connected, or fails with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class fK<R extends Result, A> {
    /** The key of the client the call runs on. */
    public final com.google.android.gms.common.api.fK.id<?> clientKey;
    /** The status the call failed with, or null while it has not failed. */
    public Status failure;

    protected fK(com.google.android.gms.common.api.fK.id<?> clientKey) {
        this.clientKey = clientKey;
    }

    /** Runs the call on its connected client. */
    protected abstract void doExecute(com.google.android.gms.common.api.fK.qH client);

    /** Told that a connection state has taken the call, before the state runs or refuses it (nothing reads it). */
    public void else_() {
    }

    /** Fails the call with the given status. */
    public void break_(Status status) {
        this.failure = status;
    }

    /** Runs the call on the given client. */
    public final void run(com.google.android.gms.common.api.fK.qH client) {
        doExecute(client);
    }
}
