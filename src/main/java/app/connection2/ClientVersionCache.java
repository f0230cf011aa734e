/*
 * Resolves and caches a version number for each client's minimum APK version, passing cache misses
 * to a ClientVersionResolver. Results live in a SparseIntArray keyed by that minimum version,
 * where -1 means no entry.
 */
package app.connection2;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import dialog.ClientVersionResolver;

public final class ClientVersionCache {

    public final int resolveClientVersion(@NonNull Context context, @NonNull com.google.android.gms.common.api.fK.qH client)
    {
        Preconditions.checkNotNullReference(context);
        Preconditions.checkNotNullReference(client);
        // Clients that do not need the services resolve to 0 without touching the cache.
        if(!client.requiresGooglePlayServices())
        {
            return 0;
        }
        int j = client.getMinApkVersion();
        int k = versionCache.get(j, -1);
        if(k != -1)
            return k;
        // a higher cached version that resolved to 0 means this one resolves to 0 as well
        int result = -1;
        for(int i = 0; i < versionCache.size(); i++)
        {
            int l = versionCache.keyAt(i);
            // Example: with cache {10: 0} and j = 8, key 10 is above 8 and holds 0. So 8 also
            // resolves to 0, is stored, and the resolver is not called.
            if(l > j && versionCache.get(l) == 0)
            {
                result = 0;
                break;
            }
        }
        if(result == -1)
            result = resolver.resolve(j, context);
        versionCache.put(j, result);
        return result;
    }

    public ClientVersionResolver resolver;

    public final SparseIntArray versionCache = new SparseIntArray();

    public ClientVersionCache(@NonNull ClientVersionResolver clientversionresolver) {
        Preconditions.checkNotNullReference(clientversionresolver);
        resolver = clientversionresolver;
    }
}
