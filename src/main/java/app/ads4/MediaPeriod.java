package app.ads4;

import java.io.IOException;

/**
 * A period of media a player reads tracks from (SampleStreamPeriod): prepared with the callback
 * that is told when it is ready, then tracks are selected, sought and loaded. Being the
 * RegistryListener its callback is handed on prepare.
 */
public interface MediaPeriod extends RegistryListener {
    void prepare(ListenerRegistry3 callback, long positionUs);

    void maybeThrowError() throws IOException;

    CompositeSequence getTrackGroups();

    long selectTracks(TrackSelectionBase[] selections, boolean[] mayRetainStreamFlags, SampleStreamImpl[] streams,
                      boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    long seekToPosition(long positionUs);
}
