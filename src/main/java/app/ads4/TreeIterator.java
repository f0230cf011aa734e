package app.ads4;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator implements Iterator {
    public final ArrayDeque stack;
    public Leaf nextLeaf;

    public TreeIterator(ByteSequence byteSequence) {
        ByteSequence node;
        if (byteSequence instanceof ConcatNode) {
            ConcatNode concatNode = (ConcatNode) byteSequence;
            ArrayDeque arrayDeque = new ArrayDeque(concatNode.size);
            this.stack = arrayDeque;
            arrayDeque.push(concatNode);
            node = concatNode.left;
            while (node instanceof ConcatNode) {
                ConcatNode child = (ConcatNode) node;
                this.stack.push(child);
                node = child.left;
            }
        } else {
            this.stack = null;
            node = byteSequence;
        }
        this.nextLeaf = (Leaf) node;
    }

    // Returns the current leaf and advances to the next non-empty one.
    @Override
    public final Leaf next() {
        Leaf current = this.nextLeaf;
        if (current == null) {
            throw new NoSuchElementException();
        }
        Leaf leaf;
        do {
            ArrayDeque stack = this.stack;
            leaf = null;
            if (stack == null || stack.isEmpty()) {
                break;
            }
            ByteSequence node;
            ConcatNode concatNode;
            for (node = ((ConcatNode) this.stack.pop()).right; node instanceof ConcatNode; node = concatNode.left) {
                concatNode = (ConcatNode) node;
                this.stack.push(concatNode);
            }
            leaf = (Leaf) node;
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
