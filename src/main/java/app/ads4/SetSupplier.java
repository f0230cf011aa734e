/*
 * Builds a new unmodifiable set on each get from two lists of suppliers. Each entry in elements
 * yields one element, and each entry in providers yields a collection whose members are all added.
 * A null element or member throws NullPointerException, and duplicates collapse as in any HashSet.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetSupplier implements ObjectSupplier {
    public static final int DEFAULT_SIZE;
    public final List elements;
    public final List providers;

    static {
        Set emptySet = Collections.emptySet();
        DEFAULT_SIZE = 0;
        RpProviderSource.of(emptySet);
    }

    public SetSupplier(List list, List list2) {
        this.elements = list;
        this.providers = list2;
    }

    @Override
    public final Set get() {
        // Provider collections are fetched once and kept, so their sizes can pre-size the set
        // before anything is added.
        ArrayList newArrayListWithCapacity = new ArrayList(this.providers.size());
        int size = this.elements.size();
        int size2 = this.providers.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) ((Supplier2) this.providers.get(i)).get();
            // size counts the direct elements plus every collection's members. For example, 2
            // elements and collections of 4 and 6 give 12, so the set is created with capacity 12
            // / 0.75 + 1 = 17. Sizes under 3 use size + 1 instead.
            size += collection.size();
            newArrayListWithCapacity.add(collection);
        }
        // Capacity chosen so that the expected number of elements fits without rehashing.
        HashSet newHashSetWithExpectedSize = new HashSet(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        int size3 = this.elements.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object element = ((Supplier2) this.elements.get(i2)).get();
            if (element == null) {
                throw new NullPointerException();
            }
            newHashSetWithExpectedSize.add(element);
        }
        int size4 = newArrayListWithCapacity.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object next : (Collection) newArrayListWithCapacity.get(i3)) {
                if (next == null) {
                    throw new NullPointerException();
                }
                newHashSetWithExpectedSize.add(next);
            }
        }
        return Collections.unmodifiableSet(newHashSetWithExpectedSize);
    }

    public static ListPair createRange(int i, int i2) {
        ListPair listPair = new ListPair(i, i2);
        return listPair;
    }
}
