/*
 * LRU cache of up to 20 parsed configs keyed by non-empty string and filled on a miss by create. A
 * key whose stored config is absent or has no entries yields null, which LruCache does not keep,
 * so that key is looked up again on its next get. Otherwise the store either parses the config it
 * holds or loads it, and the value is read back from the store's parsedCache.
 */
package app.measurement;

import android.text.TextUtils;

import androidx.collection.LruCache;

import app.connection2.Preconditions;
import app.measurement3.ConfigMessage2;
import app.measurement3.ParsedConfig;

public final class SessionCache extends LruCache {
    public final ConfigStore store;

    public SessionCache(ConfigStore configStore) {
        super(20);
        this.store = configStore;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotEmpty(str);
        ConfigStore store = this.store;
        store.checkInitialized();
        Preconditions.checkNotEmpty(str);
        boolean hasEntries = false;
        if (!TextUtils.isEmpty(str)) {
            ConfigMessage2 config = (ConfigMessage2) store.configs.get(str);
            if (config != null && config.countEntries() != 0) {
                hasEntries = true;
            }
        }
        ParsedConfig parsed;
        if (!hasEntries) {
            parsed = null;
        } else {
            // Parse a known config, otherwise load it, then read the parsed result
            if (store.configs.containsKey(str) && store.configs.get(str) != null) {
                store.cacheConfig(str, (ConfigMessage2) store.configs.get(str));
            } else {
                store.loadConfig(str);
            }
            // snapshot returns a copy, so this read leaves the parsed cache's LRU order unchanged;
            // it gives null when no parsed entry exists for the key.
            parsed = (ParsedConfig) store.parsedCache.snapshot().get(str);
        }
        return parsed;
    }
}
