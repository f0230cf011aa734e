/*
 * Builds immutable sets from arrays of elements and gives them common set behaviour. Factory calls
 * pack the elements into one array and pass it to construct. construct removes duplicates using an
 * open-addressed hash table. Depending on how many distinct elements remain, it returns the empty
 * set, a single-element set or a table-backed set. chooseTableSize fixes the table size, and
 * asList builds a list view once and caches it in a field.
 */
package app.ads4;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet<E> extends ImmutableCollectionBase<E> implements Set<E> {
    /**
     * Largest table size, a power of two (2^30); chooseTableSize never returns more than this.
     */
    private static final int MAX_TABLE_SIZE = 1073741824;

    @CheckForNull
    public transient ImmutableCollection cachedAsList;
    public static final int ZERO = 0;

    @SafeVarargs
    public static ImmutableSet of(Object timeoutWrapper, Object timeoutWrapper2, Object timeoutWrapper3, Object timeoutWrapper4, Object defaultTimeout, Object timeoutEntry, Object... objArr) {
        // Copies the arguments into a fresh array, so construct can rewrite and null out entries
        // without touching the caller's varargs array.
        Object[] objArr2 = new Object[objArr.length + 6];
        objArr2[0] = timeoutWrapper;
        objArr2[1] = timeoutWrapper2;
        objArr2[2] = timeoutWrapper3;
        objArr2[3] = timeoutWrapper4;
        objArr2[4] = defaultTimeout;
        objArr2[5] = timeoutEntry;
        System.arraycopy(objArr, 0, objArr2, 6, objArr.length);
        return construct(objArr2.length, objArr2);
    }

    /**
     * Precondition: i is at most objArr.length. Only the first i entries are read, and the array
     * is rewritten in place so that its prefix holds the distinct elements in first-seen order.
     */
    public static ImmutableSet construct(int i, Object... objArr) {
        ImmutableSet singletonImmutableSet;
        if (i != 0) {
            if (i != 1) {
                int chooseTableSize = chooseTableSize(i);
                Object[] objArr2 = new Object[chooseTableSize];
                // Mask for the power-of-two table. i4 sums the hash codes of kept elements,
                // wrapping on overflow, and i3 counts the kept elements.
                int i2 = chooseTableSize - 1;
                int i3 = 0;
                int i4 = 0;
                for (int i5 = 0; i5 < i; i5++) {
                    Object obj = objArr[i5];
                    if (obj == null) {
                        throw new NullPointerException(lorrerel.MediaExtractorFactory.concatNumber("at index ", i5));
                    }
                    int hashCode = obj.hashCode();
                    int mixHash = Hashing.mixHash(hashCode);
                    // Linear probing: a collision with an unequal element moves on to the next
                    // slot. An equal element is dropped, so the first occurrence wins.
                    while (true) {
                        int i6 = mixHash & i2;
                        Object obj2 = objArr2[i6];
                        if (obj2 == null) {
                            objArr[i3] = obj;
                            objArr2[i6] = obj;
                            i4 += hashCode;
                            i3++;
                            break;
                        } else if (obj2.equals(obj)) {
                            break;
                        } else {
                            mixHash++;
                        }
                    }
                }
                // Clears the slots left behind by dropped duplicates.
                Arrays.fill(objArr, i3, i, (Object) null);
                if (i3 == 1) {
                    Object obj3 = objArr[0];
                    obj3.getClass();
                    singletonImmutableSet = new SingletonImmutableSet(obj3);
                } else if (chooseTableSize(i3) < chooseTableSize / 2) {
                    return construct(i3, objArr);
                } else {
                    int length = objArr.length;
                    // Trims the element array when less than three quarters of it is used. For
                    // length 8 the bound is 4+2=6, so 5 distinct elements are copied into a
                    // length-5 array.
                    if (i3 < (length >> 1) + (length >> 2)) {
                        objArr = Arrays.copyOf(objArr, i3);
                    }
                    singletonImmutableSet = new RegularImmutableSet(objArr, i4, objArr2, i2, i3);
                }
            } else {
                Object obj4 = objArr[0];
                // getClass throws NullPointerException for a null single element, matching the
                // null check in the general branch.
                obj4.getClass();
                singletonImmutableSet = new SingletonImmutableSet(obj4);
            }
        } else {
            singletonImmutableSet = RegularImmutableSet.EMPTY;
        }
        return singletonImmutableSet;
    }

    public ImmutableCollection createAsList() {
        Object[] array = toArray();
        return ImmutableCollection.asImmutableList(array.length, array);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sets are RegularImmutableSet, unequal hash codes settle inequality early.
        // Every other case goes to Futures.setEquals.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            immutableSet.getClass();
            if ((immutableSet instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        return Futures.setEquals(this, obj);
    }

    @Override
    public ImmutableCollection asList() {
        ImmutableCollection immutableCollection = this.cachedAsList;
        if (immutableCollection == null) {
            immutableCollection = createAsList();
            this.cachedAsList = immutableCollection;
        }
        return immutableCollection;
    }

    @Override // java.util.Collection, java.util.Set
    public int hashCode() {
        return Futures.setHashCode(this);
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    public static int chooseTableSize(int i) {
        // Example: for i=5, highestOneBit(4)=4 is doubled to 8, and 8*0.7=5.6 is not below 5, so
        // the result is 8. For i=6 one more doubling gives 16. Counts under 2 are treated as 2,
        // which gives 4.
        int max = Math.max(i, 2);
        // From this size up, the result is capped at MAX_TABLE_SIZE, and sizes reaching
        // MAX_TABLE_SIZE fail checkArgument.
        if (max >= 751619276) {
            com.google.common.base.Preconditions.checkArgument(max < MAX_TABLE_SIZE, "collection too large");
            return MAX_TABLE_SIZE;
        }
        int highestOneBit = Integer.highestOneBit(max - 1);
        do {
            highestOneBit += highestOneBit;
        } while (highestOneBit * 0.7d < max);
        return highestOneBit;
    }
}
