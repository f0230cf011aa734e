/*
 * Map view of a multimap whose values are the per-key collections, backed by a given map that may
 * be the owner's whole map. Lookups and entries wrap each stored collection, which must be a List,
 * in a view that is given the owner and the key. remove takes its values out into a new collection
 * and subtracts their count from the owner's totalSize. keySet is built once and cached on the
 * owner.
 */
package app.ads4;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

public class WrappedAsMap extends MapViews {
    public final Multimap owner;
    public final transient Map map;

    public WrappedAsMap(Multimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void clear() {
        Map map = this.map;
        // When this view's map is the owner's whole map, clearing the owner is enough. Otherwise
        // entries are removed one at a time through this view's entry iterator, which leaves keys
        // outside this map untouched.
        if (map == this.owner.map) {
            this.owner.clear();
            return;
        }
        MultimapEntryIterator e = new MultimapEntryIterator(this);
        while (e.hasNext()) {
            e.next();
            e.remove();
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        Map map = this.map;
        // getClass here throws NullPointerException if the backing map is null, before the guarded
        // lookup runs.
        map.getClass();
        boolean contains = false;
        try {
            contains = map.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            // a key the backing map rejects counts as absent
        }
        return contains;
    }

    /**
     * Pairs the key with a view over its collection. The value must be a List or the cast throws;
     * RandomAccess lists get WrappedRandomAccessList.
     */
    public final ImmutableEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        BaseMap s = (BaseMap) this.owner;
        s.getClass();
        List<Object> list = (List<Object>) value;
        MapValueCollection wrapped = list instanceof RandomAccess ?
                new WrappedRandomAccessList(s, key, list, null) :
                new MapValueCollection(s, key, list, null);
        return new ImmutableEntry(key, wrapped);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Map map = this.map;
        map.getClass();
        Object value = null;
        try {
            value = map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // a key the backing map rejects has no value
        }
        // An absent key, or a key the backing map rejects, returns null rather than an empty view.
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // Wraps the collection the same way wrapEntry does, building a new view object on each
        // call.
        Object k = key;
        BaseMap s = (BaseMap) this.owner;
        s.getClass();
        List<Object> list = (List<Object>) collection;
        return list instanceof RandomAccess ?
                new WrappedRandomAccessList(s, k, list, null) :
                new MapValueCollection(s, k, list, null);
    }

    @Override
    public Set keySet() {
        MultimapHost host = this.owner;
        KeySetView keySetCache = host.keySetCache;
        // The key set is created lazily and stored on the owner, so all views of that owner share
        // it. Its type follows the owner's own backing map, checked as navigable, then sorted,
        // then plain.
        if (keySetCache == null) {
            Multimap s = (MapHolder) host;
            Map backingMap = s.map;
            if (backingMap instanceof NavigableMap) {
                keySetCache = new NavigableSetView(s, (NavigableMap) backingMap);
            } else
            if (backingMap instanceof SortedMap) {
                keySetCache = new SortedKeySetView(s, (SortedMap) backingMap);
            } else {
                keySetCache = new KeySetView(s, backingMap);
            }
            host.keySetCache = keySetCache;
        }
        return keySetCache;
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        // Removes the key from the backing map first; an absent key returns null and changes
        // nothing else.
        Collection collection =
                (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        // The removed values are copied into the collection from backing.getValue(). The original
        // collection is then cleared and its size subtracted from totalSize, so removing a key
        // with 3 values lowers totalSize by 3 and returns those 3 values.
        Object createCollection = ((MapHolder) this.owner).backing.getValue();
        ((Collection) createCollection).addAll(collection);
        Multimap owner = this.owner;
        int size = collection.size();
        owner.totalSize -= size;
        collection.clear();
        return createCollection;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        // Equality and hashing delegate to the backing map, so this view equals any map with the
        // same key-to-collection entries.
        return this == object || this.map.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
