/*
 * Rope-style byte sequence that joins two ByteSequence children; the left child's length, the
 * total length and the tree depth are cached at construction. Index-based operations such as
 * byteAt, copyTo, substringOf, partial hashing and UTF-8 checks split each request at leftLength
 * and delegate to one or both children. When a range crosses the split, the running state from the
 * left part is passed into the right part. equals walks the leaves of both trees in step,
 * newCodedInput flattens the leaves into ByteBuffers for a reader, and isBalanced compares the
 * length against a Fibonacci bound indexed by depth.
 */
package app.ads4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatByteSequence extends ByteSequence {

    /**
     * Minimum lengths for balance: a node of depth d counts as balanced when it holds at least
     * FIBONACCI_SIZES[d] bytes. The table covers indexes 0 to 46, and its last entry is
     * Integer.MAX_VALUE.
     */
    public static final int[] FIBONACCI_SIZES = new int[]{
        1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
    };

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    /**
     * Cached left.size(); this is the split point used by every index-based method.
     */
    public final int leftLength;
    /**
     * One more than the deeper child's depth.
     */
    public final int depth;

    public ConcatByteSequence(ByteSequence left, ByteSequence right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size();
    this.totalLength = right.size() + this.leftLength;
    this.depth = Math.max(left.depth(), right.depth()) + 1;
  }

  @Override
  public final byte byteAt(int index) {
    int leftLength = this.leftLength;
    if (index < leftLength) {
      return this.left.byteAt(index);
    } else {
      return this.right.byteAt(index - leftLength);
    }
  }

  @Override
  public final int partialHash(int state, int offset, int length) {
    int leftLength = this.leftLength;
    if (offset + length <= leftLength) {
      return this.left.partialHash(state, offset, length);
    } else if (offset >= leftLength) {
      return this.right.partialHash(state, offset - leftLength, length);
    } else {
      int leftPart = leftLength - offset;
      int leftState = this.left.partialHash(state, offset, leftPart);
      return this.right.partialHash(leftState, 0, length - leftPart);
    }
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteSequence)) {
      return false;
    }
    ByteSequence that = (ByteSequence) other;
    if (this.totalLength != that.size()) {
      return false;
    }
    // Two empty sequences are equal whatever their tree shape.
    if (this.totalLength == 0) {
      return true;
    }
    // A zero cached hash is not used as evidence; only two nonzero, differing hashes prove the
    // sequences unequal.
    int thisHash = this.cachedHash;
    int thatHash = that.cachedHash;
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }
    // Both iterators yield leaves in byte order, but the leaf boundaries of the two trees need not
    // line up.
    TreeIterator thisIterator = new TreeIterator(this);
    ProtoField thisLeaf = thisIterator.next();
    TreeIterator thatIterator = new TreeIterator(that);
    ProtoField thatLeaf = thatIterator.next();
    int thisOffset = 0;
    int thatOffset = 0;
    int compared = 0;
    int total;
    // Walk both leaf sequences in step, comparing the overlapping ranges
    while (true) {
      int thisRemaining = thisLeaf.size() - thisOffset;
      int thatRemaining = thatLeaf.size() - thatOffset;
      int count = Math.min(thisRemaining, thatRemaining);
      // Each step exhausts at least one leaf, so at most one side is part-way through a leaf.
      // rangeEquals is called on the side at offset 0. Example: this leaf has 5 bytes and that
      // leaf has 3, so count is 3; that side then moves to its next leaf while this side moves to
      // offset 3.
      if (thisOffset == 0 ? !thisLeaf.rangeEquals(thatLeaf, thatOffset, count) : !thatLeaf.rangeEquals(thisLeaf, thisOffset, count)) {
        result = false;
        return result;
      }
      compared += count;
      total = this.totalLength;
      if (compared >= total) {
        break;
      }
      // A fully consumed leaf is replaced by the next one; otherwise its offset moves forward by
      // count.
      if (count == thisRemaining) {
        thisLeaf = thisIterator.next();
        thisOffset = 0;
      } else {
        thisOffset += count;
      }
      if (count == thatRemaining) {
        thatLeaf = thatIterator.next();
        thatOffset = 0;
        continue;
      }
      thatOffset += count;
    }
    // compared can only pass total if the leaf sizes disagree with totalLength, and that broken
    // invariant throws.
    if (compared != total) {
      throw new IllegalStateException();
    }
    return result;
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    int leftLength = this.leftLength;
    if (offset + length <= leftLength) {
      return this.left.partialIsValidUtf8(state, offset, length);
    } else if (offset >= leftLength) {
      return this.right.partialIsValidUtf8(state, offset - leftLength, length);
    } else {
      int leftPart = leftLength - offset;
      int leftState = this.left.partialIsValidUtf8(state, offset, leftPart);
      return this.right.partialIsValidUtf8(leftState, 0, length - leftPart);
    }
  }

  @Override
  public final void writeTo(ProtoWriter writer) throws IOException {
    // Writing left before right keeps the bytes in sequence order.
    this.left.writeTo(writer);
    this.right.writeTo(writer);
  }

  @Override
  public final int depth() {
    return this.depth;
  }

  @Override
  public final boolean isBalanced() {
    // Example: depth 4 needs fibonacci(4) = 5 bytes, so 4 bytes is unbalanced and 5 bytes is
    // balanced.
    return this.totalLength >= fibonacci(this.depth);
  }

  @Override
  public final boolean isValidUtf8() {
    // Only a final state of 0 counts as valid. The left state feeds the right, so bytes that cross
    // the split are judged as one run.
    int state = this.left.partialIsValidUtf8(0, 0, this.leftLength);
    ByteSequence right = this.right;
    return right.partialIsValidUtf8(state, 0, right.size()) == 0;
  }

  @Override
  public final ByteSequence substringOf(int begin, int end) {
    // checkRange validates begin and end against totalLength and returns the length used below. An
    // empty range gives the shared EMPTY, and the full range returns this node unchanged.
    int length = ByteSequence.checkRange(begin, end, this.totalLength);
    if (length == 0) {
      return ByteSequence.EMPTY;
    } else if (length == this.totalLength) {
      return this;
    } else {
      int leftLength = this.leftLength;
      if (end <= leftLength) {
        return this.left.substringOf(begin, end);
      } else if (begin >= leftLength) {
        return this.right.substringOf(begin - leftLength, end - leftLength);
      } else {
        ByteSequence left = this.left;
        // For a range that crosses the split, it joins the tail of left from begin with the head
        // of right up to end - leftLength. Example: leftLength 4 and range 2 to 7 join left 2 to 4
        // with right 0 to 3.
        return new ConcatByteSequence(left.substringOf(begin, left.size()), this.right.substringOf(0, end - this.leftLength));
      }
    }
  }

  @Override
  public final ByteBuffer asReadOnlyBuffer() {
    // Both this method and decode copy the whole tree into a flat array first.
    return ByteBuffer.wrap(this.toByteArray()).asReadOnlyBuffer();
  }

  @Override
  public final String decode(Charset charset) {
    return new String(this.toByteArray(), charset);
  }

  @Override
  public final void copyTo(int sourceOffset, int targetOffset, int length, byte[] target) {
    int leftLength = this.leftLength;
    if (sourceOffset + length <= leftLength) {
      this.left.copyTo(sourceOffset, targetOffset, length, target);
    } else {
      if (sourceOffset >= leftLength) {
        this.right.copyTo(sourceOffset - leftLength, targetOffset, length, target);
      } else {
        int leftPart = leftLength - sourceOffset;
        this.left.copyTo(sourceOffset, targetOffset, leftPart, target);
        this.right.copyTo(0, targetOffset + leftPart, length - leftPart, target);
      }
    }
  }

  @Override
  public final Iterator iterator() {
    return new FlatIterator(this);
  }

  @Override
  public final ByteIterator newInput() {
    return new FlatIterator(this);
  }

  @Override
  public final ProtoReader newCodedInput() {
    ArrayList buffers = new ArrayList();
    ArrayDeque stack = new ArrayDeque(this.depth);
    stack.push(this);

    // Descend the left spine to the first leaf
    ByteSequence node;
    ConcatByteSequence concat;
    // Each concat node on the left spine is pushed so that its right subtree is visited after its
    // left side.
    for (node = this.left; node instanceof ConcatByteSequence; node = concat.left) {
      concat = (ConcatByteSequence) node;
      stack.push(concat);
    }

    ByteSequence leaf = (ProtoField) node;
    int flags;

    while (true) {
      flags = 0;
      if (leaf == null) {
        break;
      }
      if (leaf == null) {
        throw new NoSuchElementException();
      }
      ByteSequence nextLeaf;
      // Pops the next pending concat and descends the left spine of its right child, skipping
      // zero-size leaves. When the stack is empty, nextLeaf stays null and the outer loop ends
      // after adding the current leaf.
      do {
        nextLeaf = null;
        if (stack.isEmpty()) {
          break;
        }
        ByteSequence child;
        ConcatByteSequence childConcat;
        for (child = ((ConcatByteSequence) stack.pop()).right; child instanceof ConcatByteSequence; child = childConcat.left) {
          childConcat = (ConcatByteSequence) child;
          stack.push(childConcat);
        }
        nextLeaf = (ProtoField) child;
      } while (nextLeaf.size() == 0);

      buffers.add(leaf.asReadOnlyBuffer());
      leaf = nextLeaf;
    }

    // flags records which buffer kinds occur: 1 for array-backed, 2 for direct and 4 for any other
    // kind.
    int totalRemaining = 0;

    for (ByteBuffer buffer : (ArrayList<ByteBuffer>) buffers) {
      totalRemaining += buffer.remaining();
      if (buffer.hasArray()) {
        flags |= 1;
      } else if (buffer.isDirect()) {
        flags |= 2;
      } else {
        flags |= 4;
      }
    }

    // The list reader is used only when every buffer is direct. A mix of kinds, any array-backed
    // or other buffer, or an empty list goes through an InputStream.
    if (flags == 2) {
      return new BufferListReader(buffers, totalRemaining);
    } else {
      return new StreamProtoReader(new ByteBufferInputStream(buffers));
    }
  }

  @Override
  public final byte internalByteAt(int index) {
    ByteSequence.checkIndex(index, this.totalLength);
    return this.byteAt(index);
  }

  @Override
  public final int size() {
    return this.totalLength;
  }

  /**
   * Depths of 47 and above, past the table's end, return Integer.MAX_VALUE; a negative depth would
   * index out of range.
   */
  public static int fibonacci(int depth) {
    int[] sizes = FIBONACCI_SIZES;
    if (depth >= 47) {
      return Integer.MAX_VALUE;
    }
    return sizes[depth];
  }
}
