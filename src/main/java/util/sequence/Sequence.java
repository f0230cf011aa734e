package util.sequence;

import java.util.Iterator;

/**
 A sequence that returns values through its iterator. The values are evaluated
 lazily.
 */
public interface Sequence<T> {

    /**
     Returns an iterator over the elements of this sequence.
     */
    Iterator<T> iterator();

}
