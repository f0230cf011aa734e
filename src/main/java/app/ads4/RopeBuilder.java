/*
 * Rebuilds a byte sequence as a balanced rope. Leaves and balanced subtrees are pushed onto a
 * stack, and neighbours are concatenated whenever a new piece would break the size order. add
 * splits unbalanced concatenations left to right, so pieces arrive in their original order, and
 * every merge puts the older piece on the left.
 */
package app.ads4;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {

    /**
     * Pieces are kept with sizes decreasing from bottom to top, bounded by ConcatByteSequence's Fibonacci sizes.
     */
    public final ArrayDeque stack = new ArrayDeque();

    public final void add(ByteSequence bytes) {
        if (bytes.isBalanced()) {
            int size = bytes.size();
            // When size is absent, binarySearch returns -(insertion point) - 1; for example -4
            // becomes 2, the index of the largest entry below size. fibonacci(index + 1) is then
            // the next bound above it.
            int binarySearch = Arrays.binarySearch(ConcatByteSequence.FIBONACCI_SIZES, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int fibonacci = ConcatByteSequence.fibonacci(binarySearch + 1);
            // Push without merging when the top piece already reaches that bound, which keeps
            // sizes decreasing upward.
            if (this.stack.isEmpty() || ((ByteSequence) this.stack.peek()).size() >= fibonacci) {
                this.stack.push(bytes);
                return;
            }
            // Otherwise fold together the small pieces under the bound one level down, then join
            // the result with the new piece.
            int fibonacci2 = ConcatByteSequence.fibonacci(binarySearch);
            ByteSequence pop = (ByteSequence) this.stack.pop();
            while (!this.stack.isEmpty() && ((ByteSequence) this.stack.peek()).size() < fibonacci2) {
                pop = new ConcatByteSequence((ByteSequence) this.stack.pop(), pop);
            }
            ConcatByteSequence rope = new ConcatByteSequence(pop, bytes);
            // Keep absorbing lower pieces while they are smaller than the bound above the rope's
            // own length.
            while (!this.stack.isEmpty()) {
                int i2 = rope.totalLength;
                int binarySearch2 = Arrays.binarySearch(ConcatByteSequence.FIBONACCI_SIZES, i2);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int fibonacci3 = ConcatByteSequence.fibonacci(binarySearch2 + 1);
                if (((ByteSequence) this.stack.peek()).size() >= fibonacci3) {
                    break;
                } else {
                    rope = new ConcatByteSequence((ByteSequence) this.stack.pop(), rope);
                }
            }
            this.stack.push(rope);
            return;
        }
        // Only ConcatByteSequence is expected unbalanced; its children go in left then right to keep order.
        if (!(bytes instanceof ConcatByteSequence)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(bytes.getClass())));
        }
        ConcatByteSequence rope2 = (ConcatByteSequence) bytes;
        add(rope2.left);
        add(rope2.right);
    }
}
