/*
 * Forwards connection callbacks to a ConnectingState2 owner. Result handling runs under the
 * owner's lock, and a successful connection registers a WeakManagerCallback with the owner's
 * client.
 */
package api.client.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import signin.ConnectionClient;
import app.connection2.Preconditions;
import app.dialog.ConnectionResult;

/**
 * Relays callbacks from {@link ConnectionClient} to {@link ConnectingState2}
 */
public final class ConnectionCallbackRelay
    implements ClientCallbacks, ResultCallback {

  public final ConnectingState2 owner;

  public ConnectionCallbackRelay(ConnectingState2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onConnectionSuspended(int cause) {}

  @Override
  public final void onResult(@NonNull ConnectionResult result) {
    // Holding the owner's lock keeps the failure marking and the reconnect from interleaving with
    // other code that takes the same lock.
    owner.lock.lock();
    try {
      // A failed result while sign-in is allowed triggers a reconnect. Any other result is passed
      // to failWith.
      if (owner.allowSignIn && !result.isSuccess()) {
        owner.markFailed();
        owner.connectClients();
      } else {
        owner.failWith(result);
      }
    } finally {
      owner.lock.unlock();
    }
  }

  @Override
  public final void onConnected(@Nullable Bundle connectionHint) {
    Preconditions.checkNotNullReference(owner.clientSettings);
    ConnectionClient gms = owner.client;
    Preconditions.checkNotNullReference(gms);
    gms.registerListener(new WeakManagerCallback(owner));
  }
}
