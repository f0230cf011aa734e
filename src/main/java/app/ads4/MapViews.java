/*
 * Lazily creates and caches the entry-set and values views, so repeated entrySet() or values()
 * calls return the same objects.
 */
package app.ads4;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MapViews extends AbstractMap {

    /**
     * Transient, so after deserialization the caches start empty and are rebuilt on first use.
     */
    @CheckForNull
    public transient AsMapEntrySet entrySetView;

    @CheckForNull
    public transient MapValuesCollection2 valuesView;

    @Override
    public final Set entrySet() {
        AsMapEntrySet entrySetView = this.entrySetView;
        if (entrySetView == null) {
            // This cast makes entrySet() throw ClassCastException unless the concrete map is a
            // WrappedAsMap.
            WrappedAsMap wrappedAsMap = (WrappedAsMap) this;
            entrySetView = new AsMapEntrySet(wrappedAsMap);
            this.entrySetView = entrySetView;
        }

        return entrySetView;
    }

    @Override
    public final Collection values() {
        Collection valuesView = this.valuesView;

        if (valuesView == null) {
            valuesView = new MapValuesCollection2(this);
            this.valuesView = (MapValuesCollection2) valuesView;
        }
        return valuesView;
    }
}
