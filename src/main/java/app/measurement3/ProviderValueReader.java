/*
 * Reads one string value by key from a content provider through a process-wide ProviderCache.
 * Under the ProviderCache class lock it sets up the cache on first use or clears all caches when
 * the invalidated flag is set, replacing the version token each time, and returns at once for a
 * cached key. Otherwise it queries the provider outside the lock and stores the result only if the
 * version token is unchanged, so a query racing a reset does not refill the new cache with old
 * data.
 */
package app.measurement3;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class ProviderValueReader {
    public final GservicesLoader context;
    public final String key;

    public ProviderValueReader(GservicesLoader gservicesLoader, String str) {
        this.context = gservicesLoader;
        this.key = str;
    }

    // Returns the cached value for the key, querying the content provider on a cache miss
    public final Object load() {
        Class<ProviderCache> cls = ProviderCache.class;
        GservicesLoader gservicesLoader = this.context;
        final String str = this.key;
        final ContentResolver contentResolver = gservicesLoader.context.getContentResolver();
        String result;
        Object obj;
        synchronized (cls) {
            HashMap hashMap = ProviderCache.values;
            result = null;
            // First use: create the map and token and register a ChangeObserver on the provider
            // URI, including its descendants.
            if (hashMap == null) {
                ProviderCache.invalidated.set(false);
                ProviderCache.values = new HashMap();
                ProviderCache.version = new Object();
                contentResolver.registerContentObserver(ProviderCache.CONTENT_URI, true, new ChangeObserver());
            } else if (ProviderCache.invalidated.getAndSet(false)) {
                hashMap.clear();
                ProviderCache.parsedCache.clear();
                ProviderCache.typedCache.clear();
                ProviderCache.numberCache.clear();
                ProviderCache.flagCache.clear();
                ProviderCache.version = new Object();
            }
            // Token captured under the lock and compared again after the query.
            obj = ProviderCache.version;
            if (ProviderCache.values.containsKey(str)) {
                String str2 = (String) ProviderCache.values.get(str);
                // A cached null means an earlier lookup found nothing, so no query is made.
                return str2 == null ? null : str2;
            }
            int length = ProviderCache.entries.length;
        }
        // The key is passed as the only selection argument.
        Cursor query = contentResolver.query(ProviderCache.CONTENT_URI, null, null, new String[]{str}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String string = query.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    synchronized (cls) {
                        // Only cache if the cache was not reset in the meantime
                        if (obj == ProviderCache.version) {
                            ProviderCache.values.put(str, string);
                        }
                    }
                    if (string != null) {
                        result = string;
                    }
                } else {
                    synchronized (cls) {
                        if (obj == ProviderCache.version) {
                            ProviderCache.values.put(str, null);
                        }
                    }
                }
            } catch (Throwable th) {
                // The cursor is closed on both the normal and the exception path.
                query.close();
                throw th;
            }
            query.close();
        }
        return result;
    }
}
