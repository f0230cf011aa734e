/*
 * Bridges sign-in responses and connection callbacks for a ConnectionClient. Responses arriving on
 * a binder thread are posted to the handler. A successful connection registers this object as the
 * client's listener, and a suspension disconnects the client. The client and sessionState fields
 * are not set by the constructor, so callers must assign them before the callbacks that
 * dereference them run.
 */
package api.client.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import clientapi.DefaultClocks;
import app.signin.CallbackHandler;
import app.connection2.ClientSettings;
import app.dialog.ConnectionResult;
import signin.ConnectionClient;
import signin.SignInResponse;
import signin.SignInServiceStubImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.fK;

import java.util.Set;

public final class ClientConnector extends SignInServiceStubImpl
          implements ClientCallbacks, ResultCallback {

  public static final fK.fK_2<? extends ConnectionClient, Object> DEFAULT_CLOCK = DefaultClocks.INSTANCE;

  // Injected Dependencies
  public final Context context;
  public final Handler handler;
  public final ClientSettings callbacks;
  public final fK.fK_2<? extends ConnectionClient, Object> clock;

  public final Set<Scope> scopes;
  public ConnectionClient client;
  public SignInListener sessionState;

  @WorkerThread
  public ClientConnector(
          Context context, CallbackHandler messageHandler, @NonNull ClientSettings clientSettings) {
    this.context = context;
    this.handler = messageHandler;
    this.callbacks = clientSettings;

    this.scopes = clientSettings.scopes;
    // The clock is always the shared default; the settings passed in never choose it.
    this.clock = DEFAULT_CLOCK;
  }

  @Override
  @BinderThread
  public final void onResponse(SignInResponse response) {
    // Posting moves the handling of the response off the binder thread onto the thread that runs
    // the handler.
    handler.post(new MainThreadPost(this, response));
  }

  /**
   * Requires sessionState to be set.
   */
  @Override
  @WorkerThread
  public final void onResult(@NonNull ConnectionResult connectionResult) {
    sessionState.failSignIn(connectionResult);
  }

  @Override
  @WorkerThread
  public final void onConnected(@Nullable Bundle connectionHint) {
    // Throws NullPointerException if client was never assigned.
    client.registerListener(this);
  }

  @Override
  @WorkerThread
  public final void onConnectionSuspended(int cause) {
    client.disconnect();
  }
}
