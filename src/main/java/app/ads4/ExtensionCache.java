/*
 * Registry that maps a descriptor and a field number to extension info. EMPTY is a shared registry
 * backed by an empty map. getInstance builds a second, HashMap-backed registry once, on first use.
 */
package app.ads4;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionCache {
   public static final ExtensionCache EMPTY = new ExtensionCache(0);
   /**
    * Declared volatile so that a registry assigned inside the lock is seen fully built by threads
    * that read it without locking.
    */
   public static volatile ExtensionCache instance;
   public final Map entries;

   public ExtensionCache() {
      this.entries = new HashMap<>();
   }

   // Lazily loads the shared registry with double-checked locking
   public static ExtensionCache getInstance() {
      Class<ExtensionCache> lock = ExtensionCache.class;
      ExtensionCache current = instance;
      // The fast path skips the lock once the registry exists. The second check inside the lock
      // keeps two racing threads from each creating one.
      if (current != null) {
         return current;
      }
      synchronized (lock) {
         ExtensionCache existing = instance;
         if (existing != null) {
            return existing;
         }
         return instance = new ExtensionCache();
      }
   }

   public ExtensionCache(int unused) {
      this.entries = Collections.emptyMap();
   }

   public final ExtensionInfo findExtension(AdRequestConfig4 descriptor, int number) {
      // Returns null when no entry matches the key. On EMPTY, every lookup returns null.
      return (ExtensionInfo)this.entries.get(new ExtensionKey(descriptor, number));
   }
}
