/*
 * Contract for a media source that reports its buffered, read and next-load positions and exposes
 * its track group. It also reads data, binds sample streams through readStreams, seeks, discards
 * buffered data and surfaces errors as IOException.
 */
package app.ads4;

import java.io.IOException;

public interface MediaStream extends TimeSource {
    @Override // app.ads4.TimeSource
    long getBufferedPosition();

    long getNextLoadPosition();

    @Override // app.ads4.TimeSource
    long getReadPosition();

    CompositeSequence getTrackGroup();

    @Override // app.ads4.TimeSource
    boolean hasData();

    @Override // app.ads4.TimeSource
    boolean isReady(long j);

    void maybeThrowError() throws IOException;

    long readData(long j, SeekRange seekRange);

    long readStreams(RelayHolder[] relayHolderArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j);

    @Override // app.ads4.TimeSource
    void reevaluateBuffer(long j);

    void discardBuffer(PlayerListener playerListener, long j);

    long seekToPosition(long j);

    void setLargestReadPosition(long j);
}
