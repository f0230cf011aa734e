package app.ads4;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMultimap: the cached key set and the map view of a multimap.
 */
public abstract class MultimapHost {
    @CheckForNull
    public transient KeySetView keySetCache;
    @CheckForNull
    private transient Map asMapCache;

    /** The multimap as a map from each key to its collection of values. */
    public Map asMap() {
        Map result = asMapCache;
        if (result == null) {
            result = createAsMap();
            asMapCache = result;
        }
        return result;
    }

    public abstract Map createAsMap();
}
