/*
 * Trims audio: it skips a set number of frames at the stream start and holds back a set number at
 * its end, passing the rest on. onConfigure only flags a change, and onFlush turns frameCount and
 * blockCount into a byte count to skip and a hold-back array. queueInput skips first, then emits
 * whatever overflows the hold-back window, held bytes before new ones. At end of stream the held
 * tail is dropped if a change is pending; otherwise getOutput releases it.
 */
package app.ads4;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferedStreamWriter extends AudioProcessorBase {
    public boolean needsReset;
    /**
     * Counts frames, not bytes: skipped and dropped byte spans are divided by bytesPerFrame before
     * being added.
     */
    public long totalBytes;
    public int frameCount;
    public int blockCount;
    public int remaining;
    public byte[] buffer = Util.EMPTY_BYTES;
    /**
     * Valid bytes at the front of buffer; the arithmetic in queueInput never lets this exceed
     * buffer.length.
     */
    public int bufferedCount;

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        // Skip the leading bytes still to drop, then hold back the last bytes in buffer
        int min = Math.min(i, this.remaining);
        this.totalBytes += min / this.inputFormat.bytesPerFrame;
        this.remaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        if (this.remaining > 0) {
            return;
        }
        int i2 = i - min;
        // Bytes that overflow the hold-back window. With a window of 8, 8 bytes held and 4
        // arriving, this is 4, so the 4 oldest held bytes go out and the 4 new ones are kept.
        int length = (this.bufferedCount + i2) - this.buffer.length;
        ByteBuffer allocate = replaceOutputBuffer(length);
        int constrainToRange = Util.constrainValue(length, 0, this.bufferedCount);
        allocate.put(this.buffer, 0, constrainToRange);
        // Input bytes emitted after the held ones. With a window of 8, nothing held and 20
        // arriving, 12 input bytes go out and the last 8 stay.
        int constrainToRange2 = Util.constrainValue(length - constrainToRange, 0, i2);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + constrainToRange2);
        allocate.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int i3 = i2 - constrainToRange2;
        int i4 = this.bufferedCount - constrainToRange;
        this.bufferedCount = i4;
        byte[] bArr = this.buffer;
        System.arraycopy(bArr, constrainToRange, bArr, 0, i4);
        byteBuffer.get(this.buffer, this.bufferedCount, i3);
        this.bufferedCount += i3;
        ((Buffer) allocate).flip();
    }

    @Override
    public final AudioFormat2 onConfigure(AudioFormat2 audioFormat2)
            throws UnsupportedFormatException {
        // Only encoding 2 is accepted; with nothing to drop or hold back, NONE is returned.
        if (audioFormat2.encoding == 2) {
            this.needsReset = true;
            return (this.frameCount == 0 && this.blockCount == 0)
                    ? AudioFormat2.NONE
                    : audioFormat2;
        }
        throw new UnsupportedFormatException(audioFormat2);
    }

    @Override
    public final ByteBuffer getOutput() {
        // Held bytes not dropped at end of stream go out as one last buffer once the base class
        // has ended.
        if (super.isEnded() && this.bufferedCount > 0) {
            ((Buffer) replaceOutputBuffer(this.bufferedCount).put(this.buffer, 0, this.bufferedCount)).flip();
            this.bufferedCount = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.needsReset) {
            int i = this.bufferedCount;
            if (i > 0) {
                this.totalBytes += i / this.inputFormat.bytesPerFrame;
            }
            this.bufferedCount = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTES;
    }

    @Override
    public final void onFlush() {
        // New sizes take effect only here, after onConfigure set needsReset.
        if (this.needsReset) {
            this.needsReset = false;
            this.buffer = new byte[this.blockCount * this.inputFormat.bytesPerFrame];
            this.remaining = this.frameCount * this.inputFormat.bytesPerFrame;
        }
        this.bufferedCount = 0;
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedCount == 0;
    }
}
