package app.ads4;

/**
 * Makes a new byte source each time it is asked (a data-source factory): BodyWrapper,
 * WrappedSourceFactory, PrecacheSupplier and CipherAdapter implement it, and BodyWrapper uses the
 * source one of them makes as the tail behind its in-memory head.
 */
public interface TcSupplier {
    ContentSource getTcData();
}
