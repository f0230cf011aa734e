/*
 * Map equality helper: the same reference is equal, a null or non-Map object is not, and otherwise
 * the two entry sets are compared.
 */
package app.ads4;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapUtil
{
    public static boolean entriesEqual(@CheckForNull final Object object, final Map m) {
        if (m == object) {
            return true;
        }
        if (object instanceof Map) {
            final Map map = (Map)object;
            return m.entrySet().equals(map.entrySet());
        }
        return false;
    }
}
