package app.ads4;

import java.util.Map;

/** Guava's AbstractListMultimap: a multimap whose values for a key form a list. */
public abstract class BaseMap extends Multimap {
    public BaseMap(Map map) {
        super(map);
    }
}
