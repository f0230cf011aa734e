/*
 * Supplies a MediaSource on demand through a single getter.
 */
package app.ads4;

public interface MediaSourceSupplier {
    MediaSource getMediaSource();
}
