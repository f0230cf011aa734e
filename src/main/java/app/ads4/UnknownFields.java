/*
 * Stores protobuf fields not matched to a declared field as parallel arrays of tags and values,
 * with count entries in use. A tag packs the field number above three wire-type bits. The wire
 * type fixes the value's class: Long for 0 and 1, ByteSequence for 2, a nested UnknownFields for
 * group 3, and Integer for 5. Sizing and writing walk the entries in insertion order, and EMPTY is
 * a shared instance whose addField throws.
 */
package app.ads4;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {
    public static final UnknownFields EMPTY;
    /**
     * Cached result of getSerializedSize. It is -1 until first computed, and only the constructor
     * sets it to -1.
     */
    public int memoizedSize;
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * False for EMPTY, whose zero-length arrays must never be written to; addField then throws
     * UnsupportedOperationException.
     */
    public boolean mutable;

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final void addField(int i10, Object obj) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Growing first guarantees that both arrays have a free slot at index count.
        ensureCapacity(count + 1);
        int[] iArr = tags;
        int i11 = count;
        iArr[i11] = i10;
        values[i11] = obj;
        count = i11 + 1;
    }

    /**
     * Grows both arrays together to the larger of the request and 1.5 times count, but never below
     * 8. With count 8, a request for 9 gives 12; with count 0, a request for 1 gives 8.
     */
    public final void ensureCapacity(int i10) {
        int[] iArr = tags;
        if (i10 > iArr.length) {
            int i11 = count;
            int i12 = i11 + (i11 / 2);
            if (i12 >= i10) {
                i10 = i12;
            }
            if (i10 < 8) {
                i10 = 8;
            }
            tags = Arrays.copyOf(iArr, i10);
            values = Arrays.copyOf(values, i10);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Counts must match, then every tag in order, then every value by equals. Slots past count
        // are never compared.
        if (obj != null && (obj instanceof UnknownFields)) {
            UnknownFields unknownFields = (UnknownFields) obj;
            int i10 = count;
            if (i10 == unknownFields.count) {
                int[] iArr = tags;
                int[] iArr2 = unknownFields.tags;
                int i11 = 0;
                while (true) {
                    if (i11 >= i10) {
                        Object[] objArr = values;
                        Object[] objArr2 = unknownFields.values;
                        int i12 = count;
                        for (int i13 = 0; i13 < i12; i13++) {
                            if (!objArr[i13].equals(objArr2[i13])) {
                                return false;
                            }
                        }
                        return true;
                    } else if (iArr[i11] != iArr2[i11]) {
                        break;
                    } else {
                        i11++;
                    }
                }
            }
        }
        return false;
    }

    public final int getSerializedSize() {
        int i10 = memoizedSize;
        if (i10 != -1) {
            return i10;
        }
        // Each field costs its tag's varint length plus its payload. Varints add their encoded
        // length, wire types 1 and 5 add 8 and 4 bytes, and length-delimited fields add a length
        // prefix plus their bytes. Groups add two tags around the nested size; for example, field
        // 1 holding varint 300 costs 1 + 2 = 3 bytes.
        int i11 = 0;
        for (int i12 = 0; i12 < count; i12++) {
            int i13 = tags[i12];
            // the low three bits of a tag hold the wire type
            int i14 = i13 >>> 3;
            int i15 = i13 & 7;
            if (i15 == 0) {
                long longValue = ((Long) values[i12]).longValue();
                i11 += ProtoWriter.computeUInt64SizeNoTag(longValue) + ProtoWriter.computeUInt32SizeNoTag(i14 << 3);
            } else if (i15 == 1) {
                ((Long) values[i12]).longValue();
                i11 += ProtoWriter.computeUInt32SizeNoTag(i14 << 3) + 8;
            } else if (i15 == 2) {
                ByteSequence byteSequence = (ByteSequence) values[i12];
                int computeUInt32SizeNoTag2 = ProtoWriter.computeUInt32SizeNoTag(i14 << 3) + i11;
                int size = byteSequence.size();
                i11 = ProtoWriter.computeUInt32SizeNoTag(size) + size + computeUInt32SizeNoTag2;
            } else if (i15 != 3) {
                if (i15 == 5) {
                    ((Integer) values[i12]).intValue();
                    i11 += ProtoWriter.computeUInt32SizeNoTag(i14 << 3) + 4;
                } else {
                    // Any other wire type cannot be stored and throws IllegalStateException.
                    throw new IllegalStateException(InvalidProtocolException.invalidWireType());
                }
            } else {
                int computeTagSize = ProtoWriter.computeTagSize(i14);
                int serializedSize = ((UnknownFields) values[i12]).getSerializedSize();
                i11 += computeTagSize + computeTagSize + serializedSize;
            }
        }
        this.memoizedSize = i11;
        return i11;
    }

    @Override
    public final int hashCode() {
        // Hashes the count, then the tags, then the values in order. These are the same three
        // parts that equals compares.
        int i10 = (count + 527) * 31;
        int[] iArr = tags;
        int i11 = 17;
        for (int i12 = 0; i12 < count; i12++) {
            i11 = (i11 * 31) + iArr[i12];
        }
        int i13 = (i10 + i11) * 31;
        Object[] objArr = values;
        int i14 = 17;
        for (int i15 = 0; i15 < count; i15++) {
            i14 = (i14 * 31) + objArr[i15].hashCode();
        }
        return i13 + i14;
    }

    public final void writeTo(CodedWriter codedWriter) throws IOException {
        // Each entry is written by its wire type, as in getSerializedSize, and an empty set writes
        // nothing.
        if (count != 0) {
            for (int i10 = 0; i10 < count; i10++) {
                int i11 = tags[i10];
                Object obj = values[i10];
                int i12 = i11 >>> 3;
                int i13 = i11 & 7;
                if (i13 == 0) {
                    codedWriter.writeVarint64(i12, ((Long) obj).longValue());
                } else if (i13 == 1) {
                    codedWriter.writeFixed64(i12, ((Long) obj).longValue());
                } else if (i13 == 2) {
                    codedWriter.writeBytes(i12, (ByteSequence) obj);
                } else if (i13 != 3) {
                    if (i13 == 5) {
                        codedWriter.writeInt(i12, ((Integer) obj).intValue());
                    } else {
                        throw new RuntimeException(InvalidProtocolException.invalidWireType());
                    }
                } else {
                    // A group is framed by calls with codes 3 and 4 for its field number, placed
                    // before and after its nested fields are written.
                    codedWriter.protoWriter.writeSFixed32(i12, 3);
                    ((UnknownFields) obj).writeTo(codedWriter);
                    codedWriter.protoWriter.writeSFixed32(i12, 4);
                }
            }
        }
    }

    static {
        // Zero-length arrays and mutable false let this single instance be shared without ever
        // being changed.
        int[] iArr = new int[0];
        Object[] objArr = new Object[0];
        EMPTY = new UnknownFields(0, iArr, objArr, false);
    }

    public UnknownFields() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * The arrays are kept as given, not copied, and count must not exceed their length.
     */
    public UnknownFields(int i10, int[] iArr, Object[] objArr, boolean z10) {
        this.memoizedSize = -1;
        count = i10;
        tags = iArr;
        values = objArr;
        mutable = z10;
    }
}
