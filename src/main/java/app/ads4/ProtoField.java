/*
 * Wraps one byte array as a ByteSequence. Every method reads the array through getOffset() (0
 * here) and size() (the array's length), so a call reads only array positions getOffset() to
 * getOffset()+size(). Substrings share the array instead of copying it. Equality checks size
 * first, then any cached hashes, then the bytes.
 */
package app.ads4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A ByteSequence over one byte array (protobuf's literal byte string); the leaves of a rope. */
public class ProtoField extends ByteSequence {
    public final byte[] bytes;

    public ProtoField(byte[] bytes) {
        // Throws NullPointerException on a null array before it is stored; the array itself is
        // kept, so later writes to it show through this sequence.
        bytes.getClass();
        this.bytes = bytes;
    }

    /** Index of this sequence's first byte in bytes. */
    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final int depth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final ByteSequence substringOf(int begin, int end) {
        int length = checkRange(begin, end, size());
        // An empty range returns the shared EMPTY sequence, e.g. substringOf(3, 3); a non-empty
        // one shares the array, e.g. substringOf(2, 5) is a ByteSlice of length 3 starting at
        // getOffset()+2.
        if (length == 0) {
            return EMPTY;
        }
        return new ByteSlice(bytes, getOffset() + begin, length);
    }

    @Override
    public void copyTo(int sourceOffset, int targetOffset, int length, byte[] target) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public final ByteBuffer asReadOnlyBuffer() {
        // The buffer is read-only, so callers cannot write into the shared array through it.
        return ByteBuffer.wrap(bytes, getOffset(), size()).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {
        writer.writeRawBytes(getOffset(), size(), bytes);
    }

    @Override
    public final String decode(Charset charset) {
        return new String(bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8Encoding.isValidUtf8(offset, offset + size(), bytes);
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        // state carries an unfinished UTF-8 sequence from a previous chunk; offset is relative to
        // this sequence and is turned into an array index.
        int index = getOffset() + offset;
        return Utf8Encoding.CODER.findInvalidUtf8(state, index, index + length, bytes);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        int end = getOffset() + offset + length;
        // Bytes count as signed values, as in String.hashCode: starting from hash 1 over bytes {1,
        // 2} gives 1*31+1 = 32, then 32*31+2 = 994.
        for (int i = getOffset() + offset; i < end; i++) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }

    @Override
    public final ProtoReader newCodedInput() {
        return new ByteArrayReader(bytes, getOffset(), size());
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Sequences of different sizes are never equal; two empty ones are equal whatever their
        // kind.
        if (!(other instanceof ByteSequence) || size() != ((ByteSequence) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other kinds are asked to compare themselves against this sequence.
        if (!(other instanceof ProtoField)) {
            return other.equals(this);
        }
        int thisHash = cachedHash;
        int otherHash = ((ProtoField) other).cachedHash;
        // A zero hash is never taken as evidence; only two nonzero, different hashes prove
        // inequality.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        return rangeEquals((ProtoField) other, 0, size());
    }

    /** Whether this sequence's first length bytes equal other's bytes from offset. */
    public final boolean rangeEquals(ByteSequence other, int offset, int length) {
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException(
                    "Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        if (!(other instanceof ProtoField)) {
            // Other kinds are compared slice to slice through equals.
            return other.substringOf(offset, offset + length).equals(substringOf(0, length));
        }
        ProtoField that = (ProtoField) other;
        int thisIndex = getOffset();
        int thatIndex = that.getOffset() + offset;
        // Walks both arrays in step, e.g. offset 2, length 3 compares this sequence's bytes 0..2
        // with other's bytes 2..4.
        for (int end = thisIndex + length; thisIndex < end; thisIndex++, thatIndex++) {
            if (bytes[thisIndex] != that.bytes[thatIndex]) {
                return false;
            }
        }
        return true;
    }
}
