/*
 * Supplier base holding a read-only view of the given LinkedHashMap, which keeps that map's
 * insertion order.
 */
package app.ads4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapProvider implements ObjectSupplier {
    public final Map map;

    public AbstractMapProvider(LinkedHashMap linkedHashMap) {
        this.map = Collections.unmodifiableMap(linkedHashMap);
    }
}
