/*
 * Builds a CacheClient, starts its availability check and connection, and returns a TrackedFuture
 * over the same holder. The StateListener and the ConnectionFailureHandler both receive that
 * holder and future.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

/** Creates and connects a {@link CacheClient}. */
public final class ConnectionFactory {

  public static final TrackedFuture createConnection(
      Context context, CacheOffering offering) {
    ConnectionHolder holder = new ConnectionHolder(context);
    TrackedFuture onConnected = new TrackedFuture(holder);
    StateListener callback =
        new StateListener(holder, offering, onConnected);
    ConnectionFailureHandler failureCallback =
        new ConnectionFailureHandler(holder, onConnected);
    // The connection is assigned and the connect is started under holder.lock, so code that takes
    // this lock sees the connection already set.
    synchronized (holder.lock) {
      holder.connection =
          new CacheClient(context, zzt.zzt().zzb(), callback, failureCallback);
      holder.connection.checkAvailabilityAndConnect();
    }
    return onConnected;
  }
}
