/*
 * Exposes a byte size, a data-present check and a Segment lookup by a long value.
 */
package app.ads4;

public interface ItemSource {
    Segment getSegment(long j);

    long getSizeBytes();

    boolean hasData();
}
