/*
 * Passes the Custom Tabs client to a CustomTabsManager that it holds only weakly, so this
 * connection does not keep the manager alive.
 */
package app.ads4;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
  public final WeakReference<CustomTabsManager> owner;

  public CustomTabsConnection(CustomTabsManager manager) {
    owner = new WeakReference<>(manager);
  }

  /**
   * On connect it stores the client, warms up the browser and then fires the ready callback. If
   * the manager has already been collected, nothing happens.
   */
  @Override
  public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
    CustomTabsManager connection = owner.get();
    if (connection != null) {
      connection.customTabsClient = client;
      client.warmup(0L);
      if (connection.onReadyCallback != null) {
        connection.onReadyCallback.onReady();
      }
    }
  }

  /**
   * Clears both the client and the manager's connection reference, so neither is used after the
   * service goes away.
   */
  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    CustomTabsManager connection = owner.get();
    if (connection != null) {
      connection.customTabsClient = null;
      connection.connection = null;
    }
  }
}
