/*
 * Wraps an inner MediaStream and clips it at endUs, where Long.MIN_VALUE means no end. Inner
 * positions at or past endUs are reported as Long.MIN_VALUE, and seek results are checked to lie
 * within 0..endUs. Sample streams are unwrapped to their upstream for the inner call and rewrapped
 * in GatedSampleStream on return, with pendingSeekUs tracking a seek not yet applied. Inner
 * listener callbacks are relayed to parent with this object as the source, so discardBuffer must
 * run before any callback arrives.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ClippingMediaPeriod implements MediaStream, PlayerListener {
    public GatedSampleStream[] trackSelections;
    public final MediaStream inner;
    @Nullable
    public PlayerListener parent;
    // -9223372036854775807L marks an unset position
    public long pendingSeekUs;
    public long endUs;

    @Override
    public final void onStart(MediaStream stream) {
        // getClass() throws NullPointerException while parent is unset, that is before
        // discardBuffer has been called.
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

    public ClippingMediaPeriod(MediaStream period, long j) {
        inner = period;
        this.trackSelections = new GatedSampleStream[0];
        // Starts at 0 rather than the unset value, so hasPendingSeek is true until the first
        // seekToPosition or readStreams.
        this.pendingSeekUs = 0;
        this.endUs = j;
    }

    public final boolean hasPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        inner.maybeThrowError();
    }

    @Override
    public final CompositeSequence getTrackGroup() {
        return inner.getTrackGroup();
    }

    @Override
    public final boolean hasData() {
        return inner.hasData();
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = inner.getBufferedPosition();
        // Long.MIN_VALUE from the inner stream passes through. With endUs 5_000_000, an inner
        // 6_000_000 becomes Long.MIN_VALUE, while 4_000_000 is returned as is.
        if (bufferedPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        if (this.endUs == Long.MIN_VALUE || bufferedPosition < this.endUs) {
            return bufferedPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void setLargestReadPosition(long j) {
        this.inner.setLargestReadPosition(j);
    }

    @Override
    public final void discardBuffer(PlayerListener listener, long j) {
        // parent is stored before the inner call because the inner stream may call onStart or
        // onStop, which need it, during that call.
        this.parent = listener;
        this.inner.discardBuffer(this, j);
    }

    @Override
    public final long getReadPosition() {
        long readPosition = this.inner.getReadPosition();
        if (readPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        if (this.endUs == Long.MIN_VALUE || readPosition < this.endUs) {
            return readPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long seekToPosition(long j) {
        long j2 = j;
        // A seek replaces any pending one, and each gated stream's endOfStream flag is cleared so
        // reading can resume after the seek.
        this.pendingSeekUs = -9223372036854775807L;
        boolean z = false;
        for (GatedSampleStream gatedSampleStream : this.trackSelections) {
            if (gatedSampleStream != null) {
                gatedSampleStream.endOfStream = false;
            }
        }
        j = this.inner.seekToPosition(j);
        // The result is accepted when it equals the request, or else when it lies in 0..endUs;
        // checkState throws otherwise.
        if (j != j2) {
            if (j >= 0 && (this.endUs == Long.MIN_VALUE || j <= this.endUs)) {
                z = true;
            }
        } else {
            z = true;
        }
        Preconditions.checkState(z);
        return j;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.inner.reevaluateBuffer(j);
    }

    @Override
    public final boolean isReady(long j) {
        return this.inner.isReady(j);
    }

    @Override
    public final long readStreams(RelayHolder[] selections, boolean[] flags, SampleStream[] streams, boolean[] resultFlags, long j) {
        boolean z;
        // trackSelections is rebuilt at the new length and filled from the caller's streams so
        // their wrappers can be reused below.
        this.trackSelections = new GatedSampleStream[streams.length];
        SampleStream[] innerStreams = new SampleStream[streams.length];
        for (int i2 = 0; i2 < streams.length; i2++) {
            GatedSampleStream[] gatedSampleStreamArr = this.trackSelections;
            GatedSampleStream gatedSampleStream = (GatedSampleStream) streams[i2];
            gatedSampleStreamArr[i2] = gatedSampleStream;
            innerStreams[i2] = gatedSampleStream != null ? gatedSampleStream.upstream : null;
        }
        MediaStream mediaStream = this.inner;
        long readStreams = mediaStream.readStreams(selections, flags, innerStreams, resultFlags, j);
        long j2 = j;
        if (hasPendingSeek() && j2 == 0) {
            j2 = 0;
        }
        this.pendingSeekUs = -9223372036854775807L;
        if (readStreams != j2) {
            z = readStreams >= 0 && (this.endUs == Long.MIN_VALUE || readStreams <= this.endUs);
        } else {
            z = true;
        }
        Preconditions.checkState(z);
        for (int i = 0; i < streams.length; i++) {
            SampleStream innerStream = innerStreams[i];
            if (innerStream == null) {
                this.trackSelections[i] = null;
            } else {
                GatedSampleStream[] gatedSampleStreamArr = this.trackSelections;
                GatedSampleStream gatedSampleStream = gatedSampleStreamArr[i];
                // A wrapper is kept only when its upstream is the same stream the inner call
                // returned; otherwise a new one is made, and the caller's array receives the
                // result.
                if (gatedSampleStream == null || gatedSampleStream.upstream != innerStream) {
                    gatedSampleStreamArr[i] = new GatedSampleStream(this, innerStream);
                }
            }
            streams[i] = this.trackSelections[i];
        }
        return readStreams;
    }

    @Override
    public final long readData(long j, SeekRange range) {
        // A position of 0 is returned directly without asking the inner stream.
        if (j == 0) {
            return 0;
        }
        // Tolerances are clamped to the clip: before to 0..j, after to the distance left to endUs.
        // With endUs 10_000_000, j 9_000_000 and maxAfterUs 5_000_000, after becomes 1_000_000. A
        // new SeekRange is made only when a value changed.
        long before = Util.constrainValue(range.maxBeforeUs, 0, j);
        long after = range.maxAfterUs;
        long j3 = this.endUs;
        after = Util.constrainValue(after, 0, j3 == Long.MIN_VALUE ? Long.MAX_VALUE : j3 - j);
        if (before != range.maxBeforeUs || after != range.maxAfterUs) {
            range = new SeekRange(before, after);
        }
        return this.inner.readData(j, range);
    }

    @Override
    public final long getNextLoadPosition() {
        long nextLoadPosition;
        // A pending seek is cleared and the position computed again; the pending value is returned
        // when the recomputed one is the unset value.
        if (hasPendingSeek()) {
            long pendingSeek = this.pendingSeekUs;
            this.pendingSeekUs = -9223372036854775807L;
            nextLoadPosition = getNextLoadPosition();
            if (nextLoadPosition != -9223372036854775807L) {
                return nextLoadPosition;
            }
            return pendingSeek;
        }
        nextLoadPosition = this.inner.getNextLoadPosition();
        if (nextLoadPosition == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Inner positions must be non-negative and not past endUs, or checkState throws.
        Preconditions.checkState(nextLoadPosition >= 0);
        long j = this.endUs;
        Preconditions.checkState(j == Long.MIN_VALUE || nextLoadPosition <= j);
        return nextLoadPosition;
    }
}
