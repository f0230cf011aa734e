/*
 * Handles unknown fields for the lite protobuf runtime through UnknownFields. Each read method
 * appends one entry whose tag packs the field number with a wire type. Other methods fetch,
 * replace, size, merge, write or freeze a message's UnknownFields. A message may hold the shared
 * UnknownFields.EMPTY, so newMessage swaps in a fresh instance before anything is added.
 * makeImmutable and finalizeMessage clear the mutable flag, after which mergeFields refuses to
 * append into that object.
 */
package app.ads4;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLiteSchema extends FieldMerger {
    /**
     * Does nothing, so this schema enforces no nesting limit.
     */
    @Override
    public final void checkRecursion() {
    }

    /**
     * Stores a finished group under wire type 3 with obj2 as its value. For example, field 2 gives
     * tag (2 << 3) | 3 = 19.
     */
    @Override
    public final void finishGroup(int i, Object obj, Object obj2) {
        ((UnknownFields) obj).addField((i << 3) | 3, obj2);
    }

    /**
     * Length-delimited bytes use wire type 2, so field 5 gives tag (5 << 3) | 2 = 42.
     */
    @Override
    public final void readBytes(Object obj, int i, ByteSequence byteSequence) {
        UnknownFields unknownFields = (UnknownFields) obj;
        unknownFields.addField((i << 3) | 2, byteSequence);
    }

    /**
     * Varints use wire type 0, so the tag is just the field number shifted left by three; the
     * value is boxed as a Long.
     */
    @Override
    public final void readVarint64Field(int i, long j, Object obj) {
        Long valueOf = Long.valueOf(j);
        ((UnknownFields) obj).addField((i << 3) | 0, valueOf);
    }

    /**
     * Returns the message's current fields as they are. Unlike newMessage, it does not replace the
     * shared empty instance.
     */
    @Override
    public final UnknownFields newBuilder(Object obj) {
        return ((GeneratedMessageLite) obj).unknownFields;
    }

    /**
     * Creates an empty fields object for a nested group.
     */
    @Override
    public final UnknownFields newGroupBuilder() {
        return UnknownFields.newInstance();
    }

    /**
     * Fixed 32-bit values use wire type 5 and are boxed as an Integer, so field 1 gives tag 13.
     */
    @Override
    public final void readFixed32Field(int i, int i2, Object obj) {
        Integer valueOf = Integer.valueOf(i2);
        ((UnknownFields) obj).addField((i << 3) | 5, valueOf);
    }

    /**
     * Fixed 64-bit values use wire type 1 and are boxed as a Long, so field 1 gives tag 9.
     */
    @Override
    public final void readFixed64Field(int i, long j, Object obj) {
        Long valueOf = Long.valueOf(j);
        ((UnknownFields) obj).addField((i << 3) | 1, valueOf);
    }

    @Override
    public final UnknownFields newMessage(Object obj) {
        UnknownFields newInstance;
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        newInstance = generatedMessageLite.unknownFields;
        // Entries must not be added to the shared EMPTY instance. A new instance is therefore
        // created and stored on the message, and later calls get that same object back.
        if (newInstance == UnknownFields.EMPTY) {
            newInstance = UnknownFields.newInstance();
            generatedMessageLite.unknownFields = newInstance;
        }
        return newInstance;
    }

    /**
     * Replaces the message's fields with obj2 outright, like setField; nothing already held is
     * combined.
     */
    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        ((GeneratedMessageLite) obj).unknownFields = (UnknownFields) obj2;
    }

    @Override
    public final int computeSize(Object obj) {
        UnknownFields unknownFields = (UnknownFields) obj;
        // A memoizedSize of -1 means the size is not yet computed. The total is stored afterwards,
        // so later calls return it at once.
        int i = unknownFields.memoizedSize;
        if (i == -1) {
            int i2 = 0;
            for (int i3 = 0; i3 < unknownFields.count; i3++) {
                int i4 = unknownFields.tags[i3];
                // Every stored value must be a ByteSequence, or this cast throws
                // ClassCastException.
                ByteSequence byteSequence = (ByteSequence) unknownFields.values[i3];
                int computeUInt32SizeNoTag = ProtoWriter.computeUInt32SizeNoTag(8);
                int size = byteSequence.size();
                // Each entry adds the varint sizes of the constants 16, 8 twice and 24, of the
                // field number and of the byte length, plus the bytes themselves. Every constant
                // is below 128 and costs one byte. So field 5 holding 10 bytes adds 1 + 1 + 2 + 1
                // + 1 + 10 = 16.
                i2 += ProtoWriter.computeUInt32SizeNoTag(16) + ProtoWriter.computeUInt32SizeNoTag(i4 >>> 3) + (computeUInt32SizeNoTag + computeUInt32SizeNoTag) + ProtoWriter.computeUInt32SizeNoTag(24) + ProtoWriter.computeUInt32SizeNoTag(size) + size;
            }
            unknownFields.memoizedSize = i2;
            return i2;
        }
        return i;
    }

    @Override
    public final void makeImmutable(Object obj) {
        // Freezes whatever fields object the message holds, which may be the shared EMPTY
        // instance.
        UnknownFields unknownFields = ((GeneratedMessageLite) obj).unknownFields;
        unknownFields.mutable = false;
    }

    @Override
    public final Object finalizeMessage(Object obj) {
        // Applies the same freeze as makeImmutable, but to a fields object passed in directly,
        // which is then returned.
        UnknownFields unknownFields = (UnknownFields) obj;
        unknownFields.mutable = false;
        return unknownFields;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        // Delegates to UnknownFields itself rather than summing entries here as computeSize does.
        return ((UnknownFields) obj).getSerializedSize();
    }

    @Override
    public final void readMessageFrom(Object obj, CodedWriter codedWriter) throws IOException {
        UnknownFields unknownFields = (UnknownFields) obj;
        unknownFields.writeTo(codedWriter);
    }

    @Override
    public final void setField(Object obj, Object obj2) {
        ((GeneratedMessageLite) obj).unknownFields = (UnknownFields) obj2;
    }

    @Override
    public final Object mergeFields(Object obj, Object obj2) {
        // An empty obj2 means nothing is merged, and obj comes back unchanged.
        UnknownFields unknownFields = UnknownFields.EMPTY;
        if (!unknownFields.equals(obj2)) {
            if (unknownFields.equals(obj)) {
                // Merging into the shared empty instance: build a new mutable copy instead
                UnknownFields unknownFields2 = (UnknownFields) obj2;
                UnknownFields unknownFields3 = (UnknownFields) obj;
                // Here obj is empty, so its count is 0 and the result is a new mutable object
                // holding only obj2's entries. For example, 0 + 3 entries gives arrays of length
                // 3.
                int i = unknownFields3.count + unknownFields2.count;
                int[] tags = Arrays.copyOf(unknownFields3.tags, i);
                System.arraycopy(unknownFields2.tags, 0, tags, unknownFields3.count, unknownFields2.count);
                Object[] values = Arrays.copyOf(unknownFields3.values, i);
                System.arraycopy(unknownFields2.values, 0, values, unknownFields3.count, unknownFields2.count);
                obj = new UnknownFields(i, tags, values, true);
            } else {
                UnknownFields unknownFields2 = (UnknownFields) obj2;
                UnknownFields unknownFields3 = (UnknownFields) obj;
                unknownFields3.getClass();
                if (!unknownFields2.equals(unknownFields)) {
                    // The append happens in place. ensureCapacity is called with the combined
                    // count, obj2's tags and values are copied after the existing entries, and
                    // count is raised; 2 + 3 entries gives count 5.
                    if (unknownFields3.mutable) {
                        int i = unknownFields3.count + unknownFields2.count;
                        unknownFields3.ensureCapacity(i);
                        System.arraycopy(unknownFields2.tags, 0, unknownFields3.tags, unknownFields3.count, unknownFields2.count);
                        System.arraycopy(unknownFields2.values, 0, unknownFields3.values, unknownFields3.count, unknownFields2.count);
                        unknownFields3.count = i;
                    } else {
                        // A frozen target takes no new entries, so merging into it throws
                        // UnsupportedOperationException.
                        throw new UnsupportedOperationException();
                    }
                }
            }
            return obj;
        }
        return obj;
    }
};
