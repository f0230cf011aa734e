package ranges;

/**
 * Representation of a range of [Comparable] values.
 */
public interface ClosedRange<T extends Comparable<? super T>> {

    /**
     * Return start of the range.
     */
    T getStart();

    /**
     * Return end of the range.
     */
    T getEndInclusive();

}
