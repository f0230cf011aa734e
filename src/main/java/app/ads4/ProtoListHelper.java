/*
 * Manages list-valued fields inside objects, addressed by a long offset and read and written
 * through UnsafeMemory. growList swaps the stored list for a mutable one with spare room, picking
 * a replacement that matches the list's kind. readList and writeObject both go through growList,
 * and release freezes the field's list, so later writes must grow it again.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends UnsafeAccessor2 {

    /**
     * Runtime class of a Collections unmodifiable wrapper; isAssignableFrom against it spots lists
     * already wrapped that way.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final List readList(long j, Object obj) {
        // Asks for room for 10 more elements and returns the stored list, now mutable.
        return growList(10, j, obj);
    }

    @Override
    public final void writeObject(long j, Object obj, Object obj2) {
        // Appends obj2's list at offset j onto obj's list, after growing obj's list by the
        // incoming size. When obj's list is empty, obj2's list object itself is stored into obj.
        List list = (List) UnsafeMemory.getObject(j, obj2);
        List growList = growList(list.size(), j, obj);
        int size = growList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            growList.addAll(list);
        }
        if (size > 0) {
            list = growList;
        }
        UnsafeMemory.putObject(j, obj, list);
    }

    @Override
    public final void release(long j, Object obj) {
        List unmodifiableList;
        List list = (List) UnsafeMemory.getObject(j, obj);
        // Every branch leaves the field read-only. Text lists are swapped for their view, lists
        // that are already wrapped stay as they are, and mutable proto lists are frozen in place
        // with no store.
        if (list instanceof LazyTextList) {
            unmodifiableList = ((LazyTextList) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof Tagged) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (protoList.isMutable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        list = unmodifiableList;
        UnsafeMemory.putObject(j, obj, list);
    }

    public static List growList(int i, long j, Object obj) {
        List lazyArrayList;
        List list = (List) UnsafeMemory.getObject(j, obj);
        // An empty list is always replaced by a new list of the same broad kind with capacity i.
        if (list.isEmpty()) {
            if (list instanceof LazyTextList) {
                lazyArrayList = new LazyArrayList(i);
            } else if ((list instanceof Tagged) && (list instanceof ProtoList)) {
                lazyArrayList = ((ProtoList) list).mutableCopyWithCapacity(i);
            } else {
                lazyArrayList = new ArrayList(i);
            }
            UnsafeMemory.putObject(j, obj, lazyArrayList);
            return lazyArrayList;
        }
        // Example: an unmodifiable list of 3 with i = 10 becomes an ArrayList of capacity 13 that
        // holds those 3, stored back in the field.
        if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + i);
            arrayList.addAll(list);
            UnsafeMemory.putObject(j, obj, arrayList);
            return arrayList;
        }
        if (list instanceof ListHelperCollection) {
            LazyArrayList lazyArrayList2 = new LazyArrayList(list.size() + i);
            lazyArrayList2.addAll(lazyArrayList2.size(), (ListHelperCollection) list);
            UnsafeMemory.putObject(j, obj, lazyArrayList2);
            return lazyArrayList2;
        }
        if ((list instanceof Tagged) && (list instanceof ProtoList)) {
            ProtoList protoList = (ProtoList) list;
            if (!protoList.isMutable()) {
                ProtoList mutableCopyWithCapacity = protoList.mutableCopyWithCapacity(list.size() + i);
                UnsafeMemory.putObject(j, obj, mutableCopyWithCapacity);
                return mutableCopyWithCapacity;
            }
        }
        return list;
    }
}
