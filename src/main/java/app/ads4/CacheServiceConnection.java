/*
 * Connection callbacks that publish or clear the cache connector's service handle under the
 * connector's lock, then wake every thread waiting on that lock.
 */
package app.ads4;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

public final class CacheServiceConnection implements com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks {
   public final CacheServiceConnector cache;

   public CacheServiceConnection(CacheServiceConnector cache) {
      this.cache = cache;
   }

   @Override
   public final void onConnected(@Nullable Bundle connectionHint) {
      synchronized(this.cache.lock) {
         try {
            CacheServiceConnector connector = this.cache;
            CacheClient client = connector.client;
            if (client != null) {
               // A null client leaves the service unchanged, yet waiters are still woken below.
               connector.service = client.getService();
            }
         } catch (DeadObjectException e) {
            Logger3.error("Unable to obtain a cache service instance.", e);
            CacheServiceConnector.disconnect(this.cache);
         }

         // This runs even after a DeadObjectException, so waiters always wake, whether or not a
         // service was obtained.
         this.cache.lock.notifyAll();
      }

   }

   @Override
   public final void onConnectionSuspended(int cause) {
      synchronized(this.cache.lock) {
         CacheServiceConnector connector = this.cache;
         connector.service = null;
         connector.lock.notifyAll();
      }

   }
}
