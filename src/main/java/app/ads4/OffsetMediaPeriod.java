/*
 * Wraps an inner MediaStream whose timeline is shifted by offsetUs: positions going in have the
 * offset subtracted, and positions coming out have it added. Long.MIN_VALUE and the unset value
 * from the inner stream pass through unshifted. Sample streams are unwrapped to their upstream and
 * rewrapped in OffsetSampleStream. Inner listener callbacks are relayed to parent with this object
 * as the source.
 */
package app.ads4;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaStream, PlayerListener {
    public final MediaStream inner;
    public final long offsetUs;
    public PlayerListener parent;

    @Override
    public final void onStart(MediaStream stream) {
        PlayerListener listener = this.parent;
        listener.getClass();
        listener.onStart(this);
    }

    @Override
    public final void onStop(TimeSource source) {
        PlayerListener listener = this.parent;
        listener.getClass();
        listener.onStop(this);
    }

    public OffsetMediaPeriod(MediaStream stream, long j) {
        inner = stream;
        offsetUs = j;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.inner.maybeThrowError();
    }

    @Override
    public final CompositeSequence getTrackGroup() {
        return this.inner.getTrackGroup();
    }

    @Override
    public final boolean hasData() {
        return this.inner.hasData();
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = this.inner.getBufferedPosition();
        return bufferedPosition == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + bufferedPosition;
    }

    @Override
    public final void setLargestReadPosition(long j) {
        this.inner.setLargestReadPosition(j - this.offsetUs);
    }

    @Override
    public final void discardBuffer(PlayerListener listener, long j) {
        // parent is set before the call since the inner stream may call onStart or onStop, which
        // dereference it.
        this.parent = listener;
        this.inner.discardBuffer(this, j - this.offsetUs);
    }

    @Override
    public final long getReadPosition() {
        long readPosition = this.inner.getReadPosition();
        return readPosition == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + readPosition;
    }

    @Override
    public final long seekToPosition(long j) {
        // With offsetUs 2_000_000, a seek to 5_000_000 asks the inner stream for 3_000_000, and an
        // inner result of 3_000_000 comes back as 5_000_000.
        return inner.seekToPosition(j - offsetUs) + offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.inner.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final boolean isReady(long j) {
        return this.inner.isReady(j - this.offsetUs);
    }

    @Override
    public final long readStreams(RelayHolder[] selections, boolean[] flags, SampleStream[] streams, boolean[] resultFlags, long j) {
        long j2 = j;
        SampleStream[] innerStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
            innerStreams[i] = offsetStream != null ? offsetStream.upstream : null;
        }
        long readStreams = this.inner.readStreams(selections, flags, innerStreams, resultFlags, j2 - this.offsetUs);
        // A wrapper is kept when its upstream still matches the inner result and replaced
        // otherwise; a null inner stream clears the slot.
        for (int i2 = 0; i2 < streams.length; i2++) {
            if (innerStreams[i2] == null) {
                streams[i2] = null;
            } else if (streams[i2] == null || ((OffsetSampleStream) streams[i2]).upstream != innerStreams[i2]) {
                streams[i2] = new OffsetSampleStream(innerStreams[i2], this.offsetUs);
            }
        }
        return this.offsetUs + readStreams;
    }

    @Override
    public final long readData(long j, SeekRange range) {
        // Only the position is shifted; range holds tolerances relative to it, so it passes
        // unchanged.
        return this.inner.readData(j - this.offsetUs, range) + this.offsetUs;
    }

    @Override
    public final long getNextLoadPosition() {
        long nextLoadPosition = this.inner.getNextLoadPosition();
        return nextLoadPosition == -9223372036854775807L ? -9223372036854775807L : this.offsetUs + nextLoadPosition;
    }
}
