/*
 * Reads every key/value row from a ConfigCache's content URI into a map. It also answers
 * isConnected by delegating to a ClientHub. Its single untyped source field is cast to whichever
 * of the two a method needs, so each method works only with a source of that type.
 */
package api.client.internal;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.connection2.SettingsSource;
import app.measurement3.ConfigCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SettingsMapReader implements SettingsSource {

    public final Object source;

    public final Object readMap() {
        Cursor cursor = ((ConfigCache)this.source).resolver.query(((ConfigCache)this.source).uri, ConfigCache.KEY_VALUE_COLUMNS, null, null, null);

        // A null cursor or a result with zero rows yields an immutable empty map, never null.
        if (cursor == null) return Collections.emptyMap();
        else {
            try {
                int count;
                if ((count = cursor.getCount()) == 0) {
                    return Collections.emptyMap();
                } else {
                    Map map;
                    // Up to 256 rows go into a compact ArrayMap; larger results use a HashMap with
                    // load factor 1, so, for example, 300 rows fit a 512-slot table with no rehash
                    // while filling.
                    if (count <= 256) {
                        map = new ArrayMap(count);
                    } else {
                        map = new HashMap(count, 1.0F);
                    }

                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }

                    return map;
                }
            } finally {
                cursor.close();
            }
        }
    }

    public SettingsMapReader(Object source) {
        this.source = source;
    }

    @Override
    public final boolean isConnected() {
        return ((ClientHub)this.source).isConnected();
    }
}
