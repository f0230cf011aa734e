/*
 * Live view of the values stored under one key of a Multimap, keeping the owner's totalSize and
 * key map in step with every change. When a view's collection goes from empty to non-empty, it
 * puts that collection into owner.map, and a view left empty removes the key. Views with a parent
 * forward both map updates to the root view. refreshDelegate runs before each read, so an empty
 * root picks up a collection added to the map since, and a child detects that its parent's
 * collection was replaced.
 */
package app.ads4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class MapValueCollection extends AbstractCollection {
    public final Multimap owner;
    public final Object key;
    /**
     * refreshDelegate replaces this when the root view is empty and the map holds another
     * collection for the key.
     */
    public Collection delegate;
    /**
     * Enclosing view when this is a sub-view; null for a root view, which alone reads and writes
     * owner.map.
     */
    @CheckForNull
    public final MapValueCollection parent;
    /**
     * The parent's collection as captured at construction; a later mismatch means the parent was
     * rebound and this view is stale.
     */
    @CheckForNull
    public final Collection parentDelegate;

    public MapValueCollection(Multimap multimap, Object k, @CheckForNull Collection collection, MapValueCollection parentCollection) {
        this.owner = multimap;
        this.key = k;
        this.delegate = collection;
        this.parent = parentCollection;
        this.parentDelegate = parentCollection == null ? null : parentCollection.delegate;
    }

    @Override
    public final boolean add(Object v) {
        refreshDelegate();
        // Emptiness is read before adding, so only the first element re-registers the collection
        // in the owner map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(v);
        if (add) {
            this.owner.totalSize++;
            if (isEmpty) {
                addToOwnerIfAbsent();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. The total grows by the actual size change, e.g. 2
        // before and 5 after adds 3, which can be less than the argument's size when the delegate
        // rejects elements.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            this.owner.totalSize += this.delegate.size() - size;
            if (size == 0) {
                addToOwnerIfAbsent();
            }
        }
        return addAll;
    }

    @Override
    public final void clear() {
        int size = size();
        // An empty view returns without touching the map or the total.
        if (size != 0) {
            this.delegate.clear();
            this.owner.totalSize -= size;
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    final void removeIfEmpty() {
        MapValueCollection parentCollection = this.parent;
        // Only the root decides removal, and only when its own collection is empty.
        if (parentCollection != null) {
            parentCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    final void addToOwnerIfAbsent() {
        MapValueCollection parentCollection = this.parent;
        if (parentCollection != null) {
            parentCollection.addToOwnerIfAbsent();
        } else {
            // Stores the root's current collection under the key, replacing any entry already
            // there.
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new CheckedIterator(this);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            this.owner.totalSize--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // The size change is negative here, e.g. 5 before and 3 after subtracts 2 from the
            // total.
            this.owner.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException for a null argument before anything is changed.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            this.owner.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    // Picks up a collection that the owner map has gained since this view went empty.
    final void refreshDelegate() {
        MapValueCollection parentCollection = this.parent;
        if (parentCollection != null) {
            parentCollection.refreshDelegate();
            // Thrown when the parent rebound to a different collection after this view was
            // created.
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.owner.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }
}
