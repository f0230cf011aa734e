/*
 * Shared sequence with no elements; every iterator it returns is Kotlin's EmptyIterator, whose
 * hasNext is false.
 */
package util.sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }
}
