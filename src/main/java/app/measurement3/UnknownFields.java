/*
 * Growable store of protocol-buffer fields that a parser did not recognise, kept as parallel
 * arrays of tags and values in arrival order. Each tag packs the field number above three
 * wire-type bits, and the wire type fixes the value's class: Long for varint and fixed64,
 * ByteString2 for length-delimited, a nested UnknownFields for groups, and Integer for fixed32.
 * getSerializedSize and writeTo walk the same entries, and the size is cached after its first
 * computation. addField grows the arrays only while isMutable is true, and the shared EMPTY
 * instance is immutable.
 */
package app.measurement3;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared empty, immutable instance; addField on it throws, so a mutable instance must replace
     * it before fields are added.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * A value of -1 means not yet computed; once set, the cached size is returned as is.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Only the first count slots of tags and objects hold entries; the rest is spare capacity.
     */
    public int[] tags;
    public Object[] objects;

    public UnknownFields() {
        // Mutable instance with room for eight entries before the first grow.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields();
    }

    public final int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.count; i4++) {
            int i5 = this.tags[i4];
            // Upper bits hold the field number, the low three bits the wire type.
            int i6 = i5 >>> 3;
            int i7 = i5 & 7;
            if (i7 == 0) {
                long longValue = ((Long) this.objects[i4]).longValue();
                // Varint entry: the tag's varint size plus the value's varint size; if the tag
                // takes 1 byte and the value 2, the entry adds 3.
                int tagSize = CodedOutput.computeUInt32SizeNoTag(i6 << 3);
                i3 += CodedOutput.computeInt64SizeNoTag(longValue) + tagSize;
            } else if (i7 == 1) {
                ((Long) this.objects[i4]).longValue();
                // Fixed64 entry: the tag plus eight bytes; the cast above still checks that the
                // value is a Long.
                i3 += CodedOutput.computeUInt32SizeNoTag(i6 << 3) + 8;
            } else if (i7 == 2) {
                ByteString2 byteSequence = (ByteString2) this.objects[i4];
                int tagSize = CodedOutput.computeUInt32SizeNoTag(i6 << 3);
                int size = byteSequence.size();
                // Length-delimited entry: the tag, a varint length prefix, then the bytes; 10
                // bytes of data with a 1-byte tag and a 1-byte prefix add 12.
                i3 += CodedOutput.computeUInt32SizeNoTag(size) + size + tagSize;
            } else if (i7 == 3) {
                // A group is framed by a start tag and an end tag.
                int groupTagSize = CodedOutput.computeTagSize(i6);
                // The nested size is computed recursively and is also cached inside the child.
                i3 += groupTagSize + groupTagSize + ((UnknownFields) this.objects[i4]).getSerializedSize();
            } else if (i7 == 5) {
                ((Integer) this.objects[i4]).intValue();
                // Fixed32 entry: the tag plus four bytes.
                i3 += CodedOutput.computeUInt32SizeNoTag(i6 << 3) + 4;
            } else {
                // Any other wire type (4, 6 or 7) ends the computation with an
                // IllegalStateException.
                int code = ProtocolException.code;
                UnsupportedTagException exception = new UnsupportedTagException();
                throw new IllegalStateException(exception);
            }
        }
        // The size is cached only after every entry succeeds, so a throw leaves the cache at -1.
        this.memoizedSerializedSize = i3;
        return i3;
    }

    /**
     * Equal when the counts match and, in order, each live tag and then each live value matches;
     * spare capacity is ignored.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields unknownFields = (UnknownFields) obj;
        int i = this.count;
        if (i != unknownFields.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFields.tags;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                Object[] objArr = this.objects;
                Object[] objArr2 = unknownFields.objects;
                int i3 = this.count;
                int i4 = 0;
                while (true) {
                    if (i4 >= i3) {
                        return true;
                    }
                    // Values use their own equals, so nested groups compare recursively.
                    if (!objArr[i4].equals(objArr2[i4])) {
                        return false;
                    }
                    i4++;
                }
            } else if (iArr[i2] != iArr2[i2]) {
                return false;
            } else {
                i2++;
            }
        }
    }

    public final int hashCode() {
        // Combines the count with 31-based hashes of the live tags and of the live values, each
        // seeded with 17, so it agrees with equals; an empty store hashes to (16337 + 17) * 31 +
        // 17 = 506991.
        int i = (this.count + 527) * 31;
        int tagHash = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            tagHash = (tagHash * 31) + this.tags[i2];
        }
        int i3 = (i + tagHash) * 31;
        Object[] objArr = this.objects;
        int i4 = this.count;
        int i5 = 17;
        for (int i6 = 0; i6 < i4; i6++) {
            i5 = (i5 * 31) + objArr[i6].hashCode();
        }
        return i3 + i5;
    }

    /**
     * Appends one tag/value pair after growing if needed; on an immutable store it throws
     * UnsupportedOperationException and changes nothing.
     */
    public final void addField(int i, Object obj) {
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.objects[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Grows both arrays together to the larger of the requested size and 1.5 times count, never
     * below 8; with count 8, capacity 8 and a request for 9, both grow to 12. Nothing changes when
     * capacity already suffices.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        int length = iArr.length;
        if (i > length) {
            int i2 = this.count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    public final void writeTo(ProtoWriter protoWriter) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.objects[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    protoWriter.writeUInt64(i3, (Long) obj);
                } else if (i4 == 1) {
                    protoWriter.writeFixed64(i3, (Long) obj);
                } else if (i4 == 2) {
                    protoWriter.writeBytes(i3, (ByteString2) obj);
                } else if (i4 == 3) {
                    // A group is bracketed by a start tag of type 3 and an end tag of type 4
                    // around a recursive write of its entries.
                    protoWriter.output.writeTag(i3, 3);
                    ((UnknownFields) obj).writeTo(protoWriter);
                    protoWriter.output.writeTag(i3, 4);
                } else if (i4 == 5) {
                    protoWriter.writeFixed32(i3, (Integer) obj);
                } else {
                    // An unsupported wire type stops the write with a RuntimeException, possibly
                    // after earlier entries were already written.
                    int code = ProtocolException.code;
                    UnsupportedTagException exception = new UnsupportedTagException();
                    throw new RuntimeException(exception);
                }
            }
        }
    }
}
