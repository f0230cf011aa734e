/*
 * Static helpers over LockableMap, whose modifiable flag tells whether a map may change.
 */
package app.ads4;

import app.measurement3.LockableMap;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMaps {
  public static final boolean isImmutable(Object obj) {
    return !((LockableMap) obj).modifiable;
  }

  /**
   * Merges obj2 into obj. An empty source returns the target as is, and a locked target is copied
   * first, so callers must use the returned map, which may not be obj. Source values overwrite
   * those of equal keys in the target.
   */
  public static final LockableMap mergeInto(Object obj, Object obj2) {
    LockableMap target = (LockableMap) obj;
    AbstractMap abstractMap = (LockableMap) obj2;
    if (abstractMap.isEmpty()) {
      return target;
    }
    if (!target.modifiable) {
      target = target.copy();
    }
    target.checkModifiable();
    if (!abstractMap.isEmpty()) {
      target.putAll(abstractMap);
    }
    return target;
  }

  public static final void checkFirstEntry(Object obj, Object obj2) {
    Iterator it;
    LockableMap map = (LockableMap) obj;
    PlaceholderHolder3 placeholderHolder3 = (PlaceholderHolder3) obj2;
    // A non-empty map is not supported here and always fails.
    if (!map.isEmpty() && (it = map.entrySet().iterator()).hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      entry.getKey();
      entry.getValue();
      throw null;
    }
  }
}
