/*
 * Wraps an upstream sample stream and cuts it off at the parent period's endUs. While the parent
 * has a pending seek, the stream reports not ready and skips and reads return -3. Once a read
 * crosses the end, the buffer is emptied and flagged 4, and endOfStream latches. Format reads pass
 * through, but their encoderDelay and encoderPadding values are copied into a rebuilt format, with
 * the padding zeroed when an end is set.
 */
package app.ads4;

import java.io.IOException;

public final class GatedSampleStream implements SampleStream {
    public final ClippingMediaPeriod parent;
    public boolean endOfStream;
    public final SampleStream upstream;

    public GatedSampleStream(ClippingMediaPeriod parent, SampleStream stream) {
        this.parent = parent;
        this.upstream = stream;
    }

    @Override
    public final boolean isReady() {
        if (this.parent.hasPendingSeek()) {
            return false;
        }
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long time) {
        if (this.parent.hasPendingSeek()) {
            return -3;
        }
        return this.upstream.skipData(time);
    }

    @Override
    public final int readData(ConfigPair formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (this.parent.hasPendingSeek()) {
            return -3;
        }
        // Once latched, every later read repeats the end marker without touching upstream.
        if (this.endOfStream) {
            buffer.flags = 4;
            return -4;
        }
        int result = this.upstream.readData(formatHolder, buffer, readFlags);
        if (result == -5) {
            MediaFormat2 format = formatHolder.primaryConfig;
            // getClass() makes a missing format fail at once with a NullPointerException.
            format.getClass();
            int width = format.encoderDelay;
            int height = format.encoderPadding;
            // A format whose two values are both zero is returned unchanged.
            if (width != 0 || height != 0) {
                // The encoder padding is kept only when the period is not clipped at its end.
                if (this.parent.endUs != Long.MIN_VALUE) {
                    height = 0;
                }
                RequestConfig2 builder = new RequestConfig2(format);
                builder.height = width;
                builder.maxItems = height;
                formatHolder.primaryConfig = new MediaFormat2(builder);
            }
            return -5;
        }
        long endUs = this.parent.endUs;
        // Long.MIN_VALUE as endUs means no end, so results pass straight through. Otherwise the
        // end is hit when a read buffer's timeUs is at or past endUs (endUs 5,000,000 and timeUs
        // 5,000,000 ends it). It is also hit when nothing was read, the parent's buffered position
        // is Long.MIN_VALUE and the buffer is not flagged.
        if (endUs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= endUs) || (result == -3 && this.parent.getBufferedPosition() == Long.MIN_VALUE && !buffer.flagged))) {
            buffer.clear();
            buffer.flags = 4;
            this.endOfStream = true;
            return -4;
        }
        return result;
    }
}
