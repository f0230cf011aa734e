/*
 * Static helpers for LockableMap values passed in as Object. verifyEmpty returns normally only for
 * an empty map. mergeMaps adds a non-empty source into the target, copying the target first if it
 * is locked.
 */
package app.measurement3;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtil {
    public static final void verifyEmpty(Object o, Object mapFactory) {
        LockableMap map = (LockableMap)o;
        MapEntryMetadata metadata = (MapEntryMetadata)mapFactory;
        if (map.isEmpty()) {
            return;
        }
        Iterator subTypeSpan = map.entrySet().iterator();
        if (subTypeSpan.hasNext()) {
            Map.Entry next = (Map.Entry)subTypeSpan.next();
            next.getKey();
            next.getValue();
            throw null;
        }
    }

    public static final LockableMap mergeMaps(Object o, Object o2) {
        LockableMap target = (LockableMap)o;
        AbstractMap source = (LockableMap)o2;
        if (!source.isEmpty()) {
            // A locked target is never written; its copy receives the entries instead, so callers
            // must keep the returned map.
            if (!target.modifiable) {
                target = target.copy();
            }
            target.checkModifiable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        // With an empty source, the original target comes back untouched.
        return target;
    }
}
