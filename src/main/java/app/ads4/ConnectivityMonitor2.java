/*
 * Process-wide monitor that stores the current network type and pushes changes to weakly held
 * request listeners. The constructor registers a receiver for connectivity broadcasts, using the
 * platform call below SDK 33 and a compat helper from 33 on. setNetworkType updates the stored
 * type under its own lock and then notifies listeners.
 */
package app.ads4;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor2 {

  @Nullable
  public static ConnectivityMonitor2 instance;

  public final Handler mainHandler;
  /**
   * Weak references let listeners be collected without unregistering. Copy-on-write lets the
   * notify loop remove dead entries while it iterates.
   */
  public final CopyOnWriteArrayList<WeakReference<RequestWrapper>> listeners;

  public final Object networkTypeLock;
  @GuardedBy("networkTypeLock")
  public int networkType;

  /**
   * Synchronized so that concurrent first calls build only one monitor and register only one
   * receiver.
   */
  public static synchronized ConnectivityMonitor2 getInstance(Context context) {
    if (instance == null) {
      instance = new ConnectivityMonitor2(context);
    }
    return instance;
  }

  public ConnectivityMonitor2(Context context) {
    mainHandler = new Handler(Looper.getMainLooper());
    listeners = new CopyOnWriteArrayList<>();
    networkTypeLock = new Object();
    networkType = 0;

    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    NetworkTypeReceiver receiver = new NetworkTypeReceiver(this);
    if (Util.SDK_INT < 33) {
      context.registerReceiver(receiver, filter);
    } else {
      ReceiverCompat.INSTANCE
              .registerReceiver(context, receiver, filter);
    }
  }

  public static void setNetworkType(ConnectivityMonitor2 monitor, int networkType2) {
    synchronized (monitor.networkTypeLock) {
      // An unchanged value returns early, so listeners are told only about real changes.
      if (monitor.networkType == networkType2) {
        return;
      }
      monitor.networkType = networkType2;
    }

    // Notify live listeners and drop the ones that have been collected.
    Iterator<WeakReference<RequestWrapper>> iterator = monitor.listeners.iterator();
    // Listeners are notified after the lock is released.
    while (iterator.hasNext()) {
      WeakReference<RequestWrapper> ref = iterator.next();
      RequestWrapper wrapper = ref.get();
      if (wrapper != null) {
        NetworkTypeNotifier
                .setNetworkType(wrapper.request, networkType2);
      } else {
        // Removing during iteration is allowed because the copy-on-write iterator walks a
        // snapshot.
        monitor.listeners.remove(ref);
      }
    }
  }

}
