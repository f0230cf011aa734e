/*
 * Keeps a static map of cached instances, annotated as guarded by the SharedPreferencesLoader
 * class lock, and can empty that map.
 */
package app.measurement3;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Registry of cached instances.
 */
public final class SharedPrefsCache implements NullableStringGetter {

    @GuardedBy("SharedPreferencesLoader.class")
    public static final ArrayMap instances = new ArrayMap();

    /**
     * Empties the registry; throws if any instance is still registered.
     */
    public static synchronized void clearAll() {
        Map map = instances;
        Iterator iterator = map.values().iterator();
        // If the map holds any value, the method throws before reaching clear, so the map is left
        // as it was.
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        map.clear();
    }

    @Override
    @Nullable
    public final Object getString(String key) {
        throw null;
    }
}
