/*
 * Broadcast receiver that asks a VolumeObserver to refresh its volume whenever any broadcast
 * arrives.
 */
package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkChangeReceiver extends BroadcastReceiver {

  public final VolumeObserver monitor;

  public NetworkChangeReceiver(VolumeObserver monitor) {
    this.monitor = monitor;
  }

  /**
   * The intent is ignored. Posting to eventHandler means updateVolume runs on that handler's
   * thread, not inside onReceive.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Handle the broadcast on the observer's handler.
    monitor.eventHandler.post(monitor::updateVolume);
  }
}
