/*
 * Walks the map from key to value collection and hands each entry to wrapEntry. The collection
 * last returned is remembered, so that remove keeps the owner's total value count in step.
 */
package app.ads4;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Iterates the entries of a {@link WrappedAsMap}; removing an entry also clears its values.
 */
public final class MultimapEntryIterator<K, V> implements Iterator<Map.Entry<K, V>>{
    public final WrappedAsMap multimap;
    public final Iterator<Map.Entry<K, Collection<V>>> entryIterator;
    public @CheckForNull Collection<V> currentValues;

    public MultimapEntryIterator(WrappedAsMap multimap) {
        this.multimap = multimap;
        entryIterator = multimap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public final Map.Entry<K, V> next() {
        Map.Entry<K, Collection<V>> entry = entryIterator.next();
        // Kept so that remove subtracts and clears exactly the collection of the entry just
        // returned.
        currentValues = entry.getValue();
        return multimap.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        // currentValues is null before the first next and after each remove, so two removes in a
        // row fail with IllegalStateException.
        com.google.common.base.Preconditions.checkState(
                currentValues != null, "no calls to next() since the last call to remove()");
        entryIterator.remove();
        // Subtracted before the clear, while the size is still known; removing a key with 3 values
        // lowers totalSize by 3.
        multimap.owner.totalSize -= currentValues.size();
        currentValues.clear();
        currentValues = null;
    }
}
