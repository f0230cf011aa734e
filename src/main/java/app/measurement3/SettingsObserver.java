/*
 * Content observer that, on any change, clears the owner ConfigCache's cached values and runs its
 * onChange hook while holding the cache's lock. It then notifies each registered listener while
 * synchronized on the ConfigCache itself. The two locks are taken one after the other, never
 * nested.
 */
package app.measurement3;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class SettingsObserver extends ContentObserver {
    public final ConfigCache owner;

    public SettingsObserver(ConfigCache configCache) {
        // Passes no Handler to ContentObserver.
        super(null);
        this.owner = configCache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigCache configCache = this.owner;
        synchronized (configCache.lock) {
            // Clears the cached values before running the hook, and both happen under the same
            // lock.
            configCache.values = null;
            configCache.onChange.run();
        }
        synchronized (configCache) {
            for (ConfigListener listener : (ArrayList<ConfigListener>) configCache.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
