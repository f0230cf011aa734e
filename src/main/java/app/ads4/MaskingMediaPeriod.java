/*
 * Stands in for a media period until the wrapped source can create the real one, then forwards
 * every playback call to it. createPeriod builds that delegate at whatever preparePositionUs holds
 * at the time. Most methods dereference mediaPeriod directly and so need createPeriod to have run
 * first. hasData, isReady and maybeThrowError also work while the delegate is absent.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * The period MaskingSource hands out before its wrapped source is prepared: it is created for
 * mediaPeriodId at defaultPositionUs, and once the source is known, createPeriod makes the real
 * period (at preparePositionUs, which MaskingSource may move meanwhile) that every call is then
 * passed to.
 */
public final class MaskingMediaPeriod implements MediaStream {
    public final MediaPeriodId mediaPeriodId;
    public final ChunkAllocator allocator;
    /**
     * Keeps the position the period was created for, even after preparePositionUs has been moved.
     */
    public final long defaultPositionUs;
    public long preparePositionUs;
    @Nullable
    public PlaybackListener mediaSource;
    @Nullable
    public MediaStream mediaPeriod;

    public MaskingMediaPeriod(MediaPeriodId id, ChunkAllocator allocator, long preparePositionUs) {
        this.mediaPeriodId = id;
        this.allocator = allocator;
        this.defaultPositionUs = preparePositionUs;
        this.preparePositionUs = preparePositionUs;
    }

    /** Creates the real period in the wrapped source, under the id the source knows it by. */
    public final void createPeriod(MediaPeriodId id) {
        // preparePositionUs is read at this moment, so a move made after this call no longer
        // affects the real period. mediaSource must already be set.
        mediaPeriod = mediaSource.createPeriod(id, allocator, preparePositionUs);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        // Before the real period exists, the source's error is raised instead. With neither one
        // set, nothing is thrown.
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowError();
        } else if (mediaSource != null) {
            mediaSource.maybeThrowError();
        }
    }

    @Override
    public final long getBufferedPosition() {
        // Like the other plain forwarders, this assumes createPeriod has run. While mediaPeriod is
        // still null it throws a NullPointerException.
        return mediaPeriod.getBufferedPosition();
    }

    @Override
    public final long getNextLoadPosition() {
        return mediaPeriod.getNextLoadPosition();
    }

    @Override
    public final long getReadPosition() {
        return mediaPeriod.getReadPosition();
    }

    @Override
    public final CompositeSequence getTrackGroup() {
        return mediaPeriod.getTrackGroup();
    }

    @Override
    public final boolean hasData() {
        // Reports no data, rather than failing, while the real period is missing.
        return mediaPeriod != null && mediaPeriod.hasData();
    }

    @Override
    public final boolean isReady(long positionUs) {
        return mediaPeriod != null && mediaPeriod.isReady(positionUs);
    }

    @Override
    public final long readData(long positionUs, SeekRange seekRange) {
        return mediaPeriod.readData(positionUs, seekRange);
    }

    @Override
    public final long readStreams(RelayHolder[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                                  boolean[] streamResetFlags, long positionUs) {
        return mediaPeriod.readStreams(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final void discardBuffer(PlayerListener playerListener, long positionUs) {
        mediaPeriod.discardBuffer(playerListener, positionUs);
    }

    @Override
    public final long seekToPosition(long positionUs) {
        return mediaPeriod.seekToPosition(positionUs);
    }

    @Override
    public final void setLargestReadPosition(long positionUs) {
        mediaPeriod.setLargestReadPosition(positionUs);
    }
}
