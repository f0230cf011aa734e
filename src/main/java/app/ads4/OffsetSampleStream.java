/*
 * Wraps a sample stream and shifts its timeline: times of samples read get offsetUs added, skip
 * targets get it subtracted, and readiness and error checks pass straight through.
 */
package app.ads4;

import java.io.IOException;

/** A sample stream whose sample times are those of upstream shifted by offsetUs. */
public final class OffsetSampleStream implements SampleStream {
    public final SampleStream upstream;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        upstream.maybeThrowError();
    }

    @Override
    public int readData(ConfigPair formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = upstream.readData(formatHolder, buffer, readFlags);
        // Only the result for a filled buffer carries a sample time; format reads and empty reads
        // leave the buffer's time as it is.
        if (result == -4) {
            // The time is clamped at zero: an upstream time of 100 with offsetUs -300 becomes 0,
            // not -200.
            buffer.timeUs = Math.max(0, buffer.timeUs + offsetUs);
        }
        return result;
    }

    @Override
    public int skipData(long timeUs) {
        // Converts back to upstream time: a target of 1000 with offsetUs 200 skips upstream to
        // 800.
        return upstream.skipData(timeUs - offsetUs);
    }
}
