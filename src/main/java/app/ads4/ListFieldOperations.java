/*
 * Copy-on-write handling for repeated list fields stored at a raw memory offset inside a message
 * object. readList swaps a frozen list for a mutable copy before handing it out. writeObject
 * merges another message's list into this one. release freezes the list in place.
 */
package app.ads4;

import java.util.List;

public final class ListFieldOperations extends UnsafeAccessor2 {
    @Override
    public final List readList(long j, Object obj) {
        ProtoList protoList = (ProtoList) UnsafeMemory.getObject(j, obj);
        if (protoList.isMutable()) {
            return protoList;
        }
        int size = protoList.size();
        // For example, a frozen list of 4 gets a copy with capacity 8, and an empty one gets
        // capacity 10. The copy is written back so later reads see it.
        ProtoList mutableCopyWithCapacity = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        UnsafeMemory.putObject(j, obj, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    @Override
    public final void writeObject(long j, Object obj, Object obj2) {
        ProtoList protoList = (ProtoList) UnsafeMemory.getObject(j, obj);
        ProtoList protoList2 = (ProtoList) UnsafeMemory.getObject(j, obj2);
        int size = protoList.size();
        int size2 = protoList2.size();
        // When both lists are non-empty, the second is appended, after first copying a frozen
        // target with room for both. If only obj2 has elements, obj's field ends up pointing at
        // obj2's list itself rather than a copy.
        if (size > 0 && size2 > 0) {
            if (!protoList.isMutable()) {
                protoList = protoList.mutableCopyWithCapacity(size + size2);
            }
            protoList.addAll(protoList2);
        }
        if (size > 0) {
            protoList2 = protoList;
        }
        UnsafeMemory.putObject(j, obj, protoList2);
    }

    @Override
    public final void release(long j, Object obj) {
        ((ProtoList) UnsafeMemory.getObject(j, obj)).makeImmutable();
    }
}
