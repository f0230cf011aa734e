package app.ads4;

import androidx.annotation.NonNull;

/**
 * A {@link Api.ApiClient.ActivityVisibilityListener} that fails the wrapped {@link TaskSource}
 * when the connection fails.
 */
public final class ConnectionCallback implements Api.ApiClient.ActivityVisibilityListener {

  public final TaskSource listener;

  public ConnectionCallback(TaskSource listener) {
    this.listener = listener;
  }

  @Override
  public final void onConnectionFailed(@NonNull Common.ConnectionResult status) {
    // Every failure fails the task with the same generic exception, and details in status are not
    // passed on.
    listener.setException(new RuntimeException("Connection failed."));
  }
}
