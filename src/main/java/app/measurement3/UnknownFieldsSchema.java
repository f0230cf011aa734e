/*
 * Adapter that lets the generic schema code read, size, build, merge and write the unknown fields
 * held on a GeneratedMessage. Messages start with the shared immutable EMPTY set; getBuilder swaps
 * in a fresh mutable set on first write, and makeImmutable freezes it. merge either copies both
 * sets into a new one or appends in place. Sizing delegates to UnknownFields, except the
 * message-set variant, which prices each entry as length-delimited bytes inside a fixed frame.
 */
package app.measurement3;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldsSchema extends SchemaOperations {
    @Override
    public final int sizeOfMessageSet(Object obj) {
        UnknownFields unknownFields = (UnknownFields) obj;
        int i = unknownFields.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFields.count; i3++) {
            int i4 = unknownFields.tags[i3];
            ByteString2 byteSequence = (ByteString2) unknownFields.objects[i3];
            // Per entry: twice the varint size of 8, the varint sizes of 16, of the field number
            // (tag >>> 3) and of 24, then a varint length prefix and the bytes; every value must
            // be a ByteString2. If each small varint takes one byte, field 5 with 10 bytes costs 2
            // + 1 + 1 + 1 + 1 + 10 = 16.
            i2 += (CodedOutput.computeUInt32SizeNoTag(8) << 1) + CodedOutput.computeUInt32SizeNoTag(16) + CodedOutput.computeUInt32SizeNoTag(i4 >>> 3) + CodedOutput.computeUInt32SizeNoTag(24) + CodedOutput.computeUInt32SizeNoTag(byteSequence.size()) + byteSequence.size();
        }
        // Stores into the same memoizedSerializedSize field that getSerializedSize reads.
        unknownFields.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }

    @Override
    public final UnknownFields getBuilder(Object obj) {
        UnknownFields unknownFields = ((GeneratedMessage) obj).unknownFields;
        if (unknownFields == UnknownFields.EMPTY) {
            UnknownFields newInstance = UnknownFields.newInstance();
            ((GeneratedMessage) obj).unknownFields = newInstance;
            return newInstance;
        }
        return unknownFields;
    }

    @Override
    public final UnknownFields newBuilderFor(Object obj) {
        // Returns the message's current set without replacing EMPTY, unlike getBuilder.
        return ((GeneratedMessage) obj).unknownFields;
    }

    /**
     * Overwrites the message's set with obj2 rather than combining the two.
     */
    @Override
    public final void mergeFields(Object obj, Object obj2) {
        ((GeneratedMessage) obj).unknownFields = (UnknownFields) obj2;
    }

    /**
     * Adds a varint entry whose tag is the field number shifted left three bits with wire type 0,
     * so field 3 gives tag 24.
     */
    @Override
    public final void putLong(int i, long j, Object obj) {
        ((UnknownFields) obj).addField((i << 3) | 0, Long.valueOf(j));
    }

    /**
     * Freezes the message's set, so later addField or in-place merge calls on it throw.
     */
    @Override
    public final void makeImmutable(Object obj) {
        ((GeneratedMessage) obj).unknownFields.isMutable = false;
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        UnknownFields unknownFields = UnknownFields.EMPTY;
        // Any set with no entries equals EMPTY, so an empty obj2 returns obj unchanged.
        if (unknownFields.equals(obj2)) {
            return obj;
        }
        // An empty obj yields a new mutable set holding obj2's entries, which leaves both inputs
        // untouched; with counts 0 and 3 the result holds 3 entries.
        if (unknownFields.equals(obj)) {
            UnknownFields unknownFields2 = (UnknownFields) obj2;
            UnknownFields unknownFields3 = (UnknownFields) obj;
            int i = unknownFields3.count + unknownFields2.count;
            int[] iArr = unknownFields3.tags;
            int[] copyOf = Arrays.copyOf(iArr, i);
            System.arraycopy(unknownFields2.tags, 0, copyOf, unknownFields3.count, unknownFields2.count);
            Object[] objArr = unknownFields3.objects;
            Object[] copyOf2 = Arrays.copyOf(objArr, i);
            System.arraycopy(unknownFields2.objects, 0, copyOf2, unknownFields3.count, unknownFields2.count);
            return new UnknownFields(i, copyOf, copyOf2, true);
        }
        UnknownFields unknownFields4 = (UnknownFields) obj2;
        UnknownFields unknownFields5 = (UnknownFields) obj;
        unknownFields5.getClass();
        if (!unknownFields4.equals(unknownFields)) {
            // Otherwise obj2's entries are appended to obj in place after ensureCapacity; an
            // immutable obj throws UnsupportedOperationException.
            if (unknownFields5.isMutable) {
                int i2 = unknownFields5.count + unknownFields4.count;
                unknownFields5.ensureCapacity(i2);
                System.arraycopy(unknownFields4.tags, 0, unknownFields5.tags, unknownFields5.count, unknownFields4.count);
                System.arraycopy(unknownFields4.objects, 0, unknownFields5.objects, unknownFields5.count, unknownFields4.count);
                unknownFields5.count = i2;
                return obj;
            }
            throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Delegates to UnknownFields.writeTo, which writes each entry under its own tag.
     */
    @Override
    public final void writeTo(Object obj, ProtoWriter protoWriter) throws IOException {
        ((UnknownFields) obj).writeTo(protoWriter);
    }
}
