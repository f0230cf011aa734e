package app.ads4;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A {@link BaseGmsClient.BaseOnConnectionFailedListener} that fails the wrapped {@link TaskSource}
 * when the connection fails.
 */
public final class ConnectionCallback implements BaseGmsClient.BaseOnConnectionFailedListener {

  public final TaskSource listener;

  public ConnectionCallback(TaskSource listener) {
    this.listener = listener;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult status) {
    // Every failure fails the task with the same generic exception, and details in status are not
    // passed on.
    listener.setException(new RuntimeException("Connection failed."));
  }
}
