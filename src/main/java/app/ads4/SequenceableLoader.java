package app.ads4;

/**
 * A loader that loads in steps when asked. As a TickSource (what ForwardingTask's composite
 * loader drives), next() is its next load position and accept(positionUs) asks it to go on loading.
 */
public interface SequenceableLoader extends TickSource {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    @Override
    default long next() {
        return getNextLoadPositionUs();
    }

    @Override
    default boolean accept(long positionUs) {
        return continueLoading(positionUs);
    }
}
