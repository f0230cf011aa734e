/*
 * Walks the leaves of a binary concatenation tree of ByteSequence nodes from left to right. The
 * stack holds the ConcatByteSequence nodes whose right subtrees are still unvisited. The
 * constructor and next both descend a left spine, pushing each node, so the deepest pending node
 * is on top. nextLeaf holds the leaf that next returns, and it becomes null once the stack is
 * exhausted, which ends iteration.
 */
package app.ads4;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator implements Iterator {
    public final ArrayDeque stack;
    public ProtoField nextLeaf;

    public TreeIterator(ByteSequence byteSequence) {
        ByteSequence node;
        if (byteSequence instanceof ConcatByteSequence) {
            ConcatByteSequence concatNode = (ConcatByteSequence) byteSequence;
            ArrayDeque arrayDeque = new ArrayDeque(concatNode.depth);
            this.stack = arrayDeque;
            arrayDeque.push(concatNode);
            node = concatNode.left;
            while (node instanceof ConcatByteSequence) {
                ConcatByteSequence child = (ConcatByteSequence) node;
                this.stack.push(child);
                node = child.left;
            }
        } else {
            // A lone leaf needs no stack: next returns it once, and then nextLeaf becomes null.
            this.stack = null;
            node = byteSequence;
        }
        this.nextLeaf = (ProtoField) node;
    }

    // Returns the current leaf and advances to the next non-empty one.
    @Override
    public final ProtoField next() {
        ProtoField current = this.nextLeaf;
        if (current == null) {
            throw new NoSuchElementException();
        }
        ProtoField leaf;
        do {
            ArrayDeque stack = this.stack;
            leaf = null;
            if (stack == null || stack.isEmpty()) {
                break;
            }
            ByteSequence node;
            ConcatByteSequence concatNode;
            // Example for concat(concat(A, B), C): the constructor pushes both nodes and points at
            // A. The first next pops the inner node and lands on B, the second pops the root and
            // lands on C, and the third finds the stack empty.
            for (node = ((ConcatByteSequence) this.stack.pop()).right; node instanceof ConcatByteSequence; node = concatNode.left) {
                concatNode = (ConcatByteSequence) node;
                this.stack.push(concatNode);
            }
            leaf = (ProtoField) node;
        } while (leaf.size() == 0);
        this.nextLeaf = leaf;
        return current;
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
