package app.ads4;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

/**
 * Guava's AbstractMapBasedMultimap: keys map to non-empty collections of values; totalSize counts
 * every value. The views write through to map and keep totalSize in step.
 */
public abstract class Multimap extends MultimapHost {
    public transient Map map;
    public transient int totalSize;

    public Multimap(Map map) {
        com.google.common.base.Preconditions.checkArgument(map.isEmpty());
        this.map = map;
    }

    public void clear() {
        for (Object collection : map.values()) {
            ((Collection) collection).clear();
        }
        map.clear();
        totalSize = 0;
    }

    @Override
    public Map createAsMap() {
        if (map instanceof NavigableMap) {
            return new FilteredNavigableMap(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedMapView(this, (SortedMap) map);
        }
        return new WrappedAsMap(this, map);
    }
}
