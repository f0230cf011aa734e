/*
 * Turns a map of providers into an unmodifiable, insertion-ordered map of their current values,
 * calling each provider once per get.
 */
package app.ads4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapValueSnapshot extends AbstractMapProvider {
    public static final int DEFAULT_KEY;

    @Override
    public final Map get() {
        // Sizes the map so it holds every entry without rehashing at load factor 0.75. Size 2
        // gives 3, size 12 gives 12 / 0.75 + 1 = 17, and sizes from 2^30 up are capped at
        // Integer.MAX_VALUE.
        int capacity = this.map.size();
        if (capacity < 3) {
            capacity++;
        } else if (capacity < 1073741824) {
            capacity = (int) (capacity / 0.75f + 1.0f);
        } else {
            capacity = Integer.MAX_VALUE;
        }

        LinkedHashMap result = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            // Every value must be a Provider2. Its get runs on each call, so the map is a fresh
            // snapshot each time.
            result.put(entry.getKey(), ((Provider2) entry.getValue()).get());
        }

        return Collections.unmodifiableMap(result);
    }

    public MapValueSnapshot(LinkedHashMap map) {
        super(map);
    }

    public static ProviderMapBuilder create(int size) {
        return new ProviderMapBuilder(size);
    }

    static {
        DEFAULT_KEY = 0;
        RpProviderSource.of(Collections.emptyMap());
    }
}
