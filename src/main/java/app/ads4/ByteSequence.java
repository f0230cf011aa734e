/*
 * Immutable byte sequence base whose concatenation builds a balanced tree of chunks. concatTree
 * takes a count of sequences from an iterator and splits it into halves recursively. Pieces that
 * together stay under 128 bytes are copied into one flat ProtoField. Larger ones become
 * ConcatByteSequence nodes, and a node that gets too deep for its size is rebuilt through
 * RopeBuilder. readStream reads a file in growing chunks and joins them with copyFrom. checkIndex
 * and checkRange test bounds with sign-bit tricks, and hashCode computes the hash lazily and
 * caches it.
 */
package app.ads4;

import app.dispatch2.DispatcherFactories;
import errors.ErrorFormatter;
import app.measurement.TextUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import lorrerel.MediaExtractorFactory;

public abstract class ByteSequence implements Iterable, Serializable {
    /**
     * Shared empty instance that copyFrom returns when there are no chunks to join.
     */
    public static final ProtoField EMPTY = new ProtoField(HashUtil.EMPTY_BYTE_ARRAY);
    /**
     * Zero means not computed yet; hashCode stores 1 in place of a real hash of 0 so the value is
     * never recomputed.
     */
    public int cachedHash = 0;

    static {
        int version = MemoryHolder.VERSION;
    }

    /**
     * Consumes exactly i sequences from the iterator, in order, and returns their concatenation as
     * a tree of about log2(i) levels.
     */
    public static ByteSequence concatTree(Iterator it, int i) {
        ByteSequence result;
        // Callers must pass at least one element; copyFrom handles the empty case before calling.
        if (i <= 0) {
            throw new IllegalArgumentException(String.format("length (%s) must be >= 1", Integer.valueOf(i)));
        }
        if (i == 1) {
            result = (ByteSequence) it.next();
        } else {
            // The left half gets floor(i/2) elements and is built first, so iterator order is
            // kept; for i=5 the left side takes 2 and the right side takes 3.
            int i2 = i >>> 1;
            ByteSequence byteSequenceConcatTree = concatTree(it, i2);
            ByteSequence byteSequenceConcatTree2 = concatTree(it, i - i2);
            // The check uses subtraction so that the test itself cannot overflow int when the two
            // sizes are summed.
            if (Integer.MAX_VALUE - byteSequenceConcatTree.size() < byteSequenceConcatTree2.size()) {
                throw new IllegalArgumentException(ErrorFormatter.concatInts("ByteString would be too long: ", byteSequenceConcatTree.size(), "+", byteSequenceConcatTree2.size()));
            }
            // An empty side adds nothing, so the other side is returned as is instead of wrapping
            // it in a node.
            if (byteSequenceConcatTree2.size() == 0) {
                result = byteSequenceConcatTree;
            } else if (byteSequenceConcatTree.size() == 0) {
                result = byteSequenceConcatTree2;
            } else {
                int iSize = byteSequenceConcatTree.size() + byteSequenceConcatTree2.size();
                // Small results are flattened into one array; for example 100 + 20 bytes gives a
                // single 120-byte ProtoField instead of a two-leaf node.
                if (iSize < 128) {
                    int iSize2 = byteSequenceConcatTree.size();
                    int iSize3 = byteSequenceConcatTree2.size();
                    int i3 = iSize2 + iSize3;
                    byte[] bArr = new byte[i3];
                    // copyTo's arguments are source offset, destination offset, length and
                    // destination array; these checks validate the source range and the
                    // destination range before each copy.
                    checkRange(0, iSize2, byteSequenceConcatTree.size());
                    checkRange(0, iSize2 + 0, i3);
                    if (iSize2 > 0) {
                        byteSequenceConcatTree.copyTo(0, 0, iSize2, bArr);
                    }
                    checkRange(0, iSize3, byteSequenceConcatTree2.size());
                    checkRange(iSize2, i3, i3);
                    if (iSize3 > 0) {
                        byteSequenceConcatTree2.copyTo(0, iSize2, iSize3, bArr);
                    }
                    result = new ProtoField(bArr);
                } else {
                    // When the left side is a node, its right child may be merged with the new
                    // piece; left=(A, 30 bytes) plus 50 bytes gives (A, 80-byte leaf), which keeps
                    // tiny leaves from piling up.
                    if (byteSequenceConcatTree instanceof ConcatByteSequence) {
                        ConcatByteSequence rope = (ConcatByteSequence) byteSequenceConcatTree;
                        int iSize4 = rope.right.size();
                        if (byteSequenceConcatTree2.size() + iSize4 < 128) {
                            ByteSequence byteSequence = rope.right;
                            int iSize5 = byteSequence.size();
                            int iSize6 = byteSequenceConcatTree2.size();
                            int i4 = iSize5 + iSize6;
                            byte[] bArr2 = new byte[i4];
                            checkRange(0, iSize5, byteSequence.size());
                            checkRange(0, iSize5 + 0, i4);
                            if (iSize5 > 0) {
                                byteSequence.copyTo(0, 0, iSize5, bArr2);
                            }
                            checkRange(0, iSize6, byteSequenceConcatTree2.size());
                            checkRange(iSize5, i4, i4);
                            if (iSize6 > 0) {
                                byteSequenceConcatTree2.copyTo(0, iSize5, iSize6, bArr2);
                            }
                            ProtoField merged = new ProtoField(bArr2);
                            return new ConcatByteSequence(rope.left, merged);
                        }
                        // A left node whose left child is deeper than its right child, and which
                        // is deeper than the new piece, is re-associated as (left.left,
                        // (left.right, new)) so the depth does not grow.
                        if (rope.left.depth() > rope.right.depth() && rope.depth > byteSequenceConcatTree2.depth()) {
                            ConcatByteSequence inner = new ConcatByteSequence(rope.right, byteSequenceConcatTree2);
                            return new ConcatByteSequence(rope.left, inner);
                        }
                    }
                    // A node is kept plain only while its total size reaches the Fibonacci number
                    // for one more than the deeper child's depth; smaller totals are too deep for
                    // their size and are rebalanced.
                    if (iSize >= ConcatByteSequence.fibonacci(Math.max(byteSequenceConcatTree.depth(), byteSequenceConcatTree2.depth()) + 1)) {
                        result = new ConcatByteSequence(byteSequenceConcatTree, byteSequenceConcatTree2);
                    } else {
                        // RopeBuilder splits both sides into pieces on its stack; the top of the
                        // stack is the rightmost piece.
                        RopeBuilder ropeBuilder = new RopeBuilder();
                        ropeBuilder.add(byteSequenceConcatTree);
                        ropeBuilder.add(byteSequenceConcatTree2);
                        // The pieces are folded from the right: each later pop becomes the left
                        // child, so the original byte order is rebuilt.
                        result = (ByteSequence) ropeBuilder.stack.pop();
                        while (!ropeBuilder.stack.isEmpty()) {
                            ByteSequence next = (ByteSequence) ropeBuilder.stack.pop();
                            result = new ConcatByteSequence(next, result);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Copies i2 bytes starting at offset i into a new array, so the result never shares storage
     * with bArr; checkRange rejects a range that falls outside the array.
     */
    public static ProtoField substring(int i, int i2, byte[] bArr) {
        int iCheckRange = checkRange(i, i + i2, bArr.length);
        byte[] bArr2 = new byte[iCheckRange];
        System.arraycopy(bArr, i, bArr2, 0, iCheckRange);
        return new ProtoField(bArr2);
    }

    /**
     * Reads the whole stream in chunks of 256, 512, 1024 and so on, capped at 8192 bytes, and
     * joins them with copyFrom.
     */
    public static ByteSequence readStream(FileInputStream fileInputStream) throws IOException {
        ArrayList arrayList = new ArrayList();
        // The test i > 0 holds on every pass because Math.min keeps i between 256 and 8192, so the
        // loop ends only through the break on an empty chunk.
        for (int i = 256; i > 0; i = Math.min(i + i, 8192)) {
            byte[] bArr = new byte[i];
            int i2 = 0;
            // Fills the buffer until it is full or read returns -1, since one read may return
            // fewer bytes than asked.
            while (i2 < i) {
                int i3 = fileInputStream.read(bArr, i2, i - i2);
                if (i3 == -1) {
                    break;
                }
                i2 += i3;
            }
            // A partial last chunk is trimmed by the copy in substring; a chunk with no bytes read
            // means end of stream.
            ProtoField chunk = i2 == 0 ? null : substring(0, i2, bArr);
            if (chunk == null) {
                break;
            }
            arrayList.add(chunk);
        }
        return copyFrom(arrayList);
    }

    /**
     * Throws unless 0 <= i < i2, where i is the index and i2 the length.
     */
    public static void checkIndex(int i, int i2) {
        // (i2 - (i + 1)) | i is negative exactly when i < 0 or i >= i2; index 5 with length 5
        // gives -1 | 5, which is negative and throws "Index > length".
        if (((i2 - (i + 1)) | i) >= 0) {
            return;
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(lorrerel.MediaExtractorFactory.concatNumber("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException(ErrorFormatter.concatInts("Index > length: ", i, ", ", i2));
    }

    /**
     * Validates begin i, end i2 against size i3 and returns the range length; checkRange(2, 7, 10)
     * returns 5.
     */
    public static int checkRange(int i, int i2, int i3) {
        int i4 = i2 - i;
        // Any negative among begin, end, end-begin and size-end sets the sign bit of the OR; the
        // causes are then reported in the order begin < 0, end < begin, end > size.
        if ((i | i2 | i4 | (i3 - i2)) >= 0) {
            return i4;
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException(DispatcherFactories.concatWithInt("Beginning index: ", i, " < 0"));
        }
        if (i2 < i) {
            throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("Beginning index larger than ending index: ", i, ", ", i2));
        }
        throw new IndexOutOfBoundsException(ErrorFormatter.concatInts("End index: ", i2, " >= ", i3));
    }

    /**
     * Every element must be a ByteSequence, since concatTree casts each one.
     */
    public static ByteSequence copyFrom(ArrayList arrayList) {
        int count;
        if (!(arrayList instanceof Collection)) {
            count = 0;
            for (Object o : arrayList) {
                count++;
            }
        } else {
            count = arrayList.size();
        }
        // No chunks yields the shared EMPTY rather than a new object.
        if (count == 0) {
            return EMPTY;
        }
        return concatTree(arrayList.iterator(), count);
    }

    /**
     * Copies the whole sequence into a new array.
     */
    public final byte[] toByteArray() {
        int iSize = size();
        if (iSize == 0) {
            // An empty sequence returns the shared HashUtil.EMPTY_BYTE_ARRAY, not a fresh array.
            return HashUtil.EMPTY_BYTE_ARRAY;
        }
        byte[] bArr = new byte[iSize];
        copyTo(0, 0, iSize, bArr);
        return bArr;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        Locale locale = Locale.ROOT;
        objArr[0] = Integer.toHexString(System.identityHashCode(this));
        objArr[1] = Integer.valueOf(size());
        // Contents longer than 50 bytes show only the first 47 bytes, escaped, followed by "...".
        objArr[2] = size() <= 50 ? TextUtil.escapeBytes(this) : TextUtil.escapeBytes(substringOf(0, 47)).concat("...");
        return String.format(locale, "<ByteString@%s size=%d contents=\"%s\">", objArr);
    }

    public static ProtoField wrap(byte[] bArr) {
        return substring(0, bArr.length, bArr);
    }

    public abstract byte byteAt(int i);

    public abstract int depth();

    public abstract boolean isBalanced();

    /**
     * hashCode calls this with the size as the starting hash, offset 0 and the full length.
     */
    public abstract int partialHash(int i, int i2, int i3);

    public abstract int partialIsValidUtf8(int i, int i2, int i3);

    public abstract int size();

    @Override
    public abstract boolean equals(Object obj);

    /**
     * The hash is not synchronized; threads that race may each compute it and store it.
     */
    @Override
    public final int hashCode() {
        int size;
        int i = this.cachedHash;
        if (i == 0) {
            size = size();
            i = partialHash(size, 0, size);
            // Zero is reserved for "not computed", so a real hash of 0 is stored as 1.
            if (i == 0) {
                i = 1;
            }
            this.cachedHash = i;
        }
        return i;
    }

    public abstract String decode(Charset charset);

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Iteration goes through newInput, so a subclass that overrides newInput also changes
        // iteration.
        return newInput();
    }

    public abstract ByteBuffer asReadOnlyBuffer();

    /**
     * The arguments are source offset, destination offset, byte count and destination, as the
     * calls in concatTree show.
     */
    public abstract void copyTo(int i, int i2, int i3, byte[] bArr);

    public abstract ByteSequence substringOf(int i, int i2);

    public abstract byte internalByteAt(int i);

    public abstract boolean isValidUtf8();

    public abstract ProtoReader newCodedInput();

    public abstract void writeTo(ProtoWriter protoWriter) throws IOException;

    public ByteIterator newInput() {
        return new SequenceIterator(this);
    }
}
