/*
 * Converts PCM samples of one, three or four bytes each into two-byte samples. configure accepts
 * four encodings and records the format. queueInput converts a whole input buffer into a reused
 * direct buffer and publishes it as output. getOutput hands that output over once, and isEnded
 * turns true after queueEndOfStream once the output is drained. Encoding 2 is accepted but left
 * inactive, so no conversion takes place.
 */
package app.ads4;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmProcessor implements AudioBufferProcessor
{
    /**
     * Reused between calls and grown only when too small, in native byte order.
     */
    public ByteBuffer buffer;
    public int channelCount;
    public boolean endOfStream;
    public int encoding;
    /**
     * Aliases buffer after queueInput, so a returned buffer must be consumed before the next
     * queueInput overwrites it.
     */
    public ByteBuffer outputBuffer;
    public int sampleRate;
    
    public PcmProcessor() {
        this.buffer = AudioBufferProcessor.EMPTY_BUFFER;
        this.outputBuffer = this.buffer;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.encoding = 0;
    }
    
    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        final int n = limit - position;
        final int encoding = this.encoding;
        Label_0140: {
            int i;
            // Output size is two bytes per input sample; for 12 input bytes, MIN_VALUE gives
            // 12/3*2 = 8, 1073741824 gives 6, and 3 gives 24.
            if (encoding != Integer.MIN_VALUE) {
                if (encoding != 3) {
                    if (encoding != 1073741824) {
                        // Encodings 0 and 2 throw here, matching isActive returning false for
                        // them.
                        throw new IllegalStateException();
                    }
                    i = n / 2;
                }
                else {
                    i = n * 2;
                }
            }
            else {
                i = n / 3 * 2;
            }
            if (this.buffer.capacity() < i) {
                // A new buffer starts empty, so only the reuse path needs clear.
                this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                break Label_0140;
            }
            ((Buffer)this.buffer).clear();
        }
        switch (this.encoding) {
            default: {
                throw new IllegalStateException();
            }
            case Integer.MIN_VALUE: {
                // Keeps bytes 1 and 2 of each three-byte group and drops byte 0.
                while (position < limit) {
                    this.buffer.put(byteBuffer.get(position + 1));
                    this.buffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            }
            case 1073741824: {
                // Keeps bytes 2 and 3 of each four-byte group and drops bytes 0 and 1.
                while (position < limit) {
                    this.buffer.put(byteBuffer.get(position + 2));
                    this.buffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            }
            case 3: {
                for (int j = position; j < limit; ++j) {
                    this.buffer.put((byte)0);
                    // Writes a zero byte, then the byte shifted by 128; for example, 0x80 becomes
                    // 0, 0xFF becomes 127 and 0x00 becomes -128.
                    this.buffer.put((byte)((byteBuffer.get(j) & 0xFF) - 128));
                }
                break;
            }
        }
        ((Buffer)byteBuffer).position(byteBuffer.limit());
        ((Buffer)this.buffer).flip();
        this.outputBuffer = this.buffer;
    }
    
    @Override
    public final boolean configure(final int n, final int n2, final int encoding) throws AudioFormatException {
        if (encoding == 3 || encoding == 2 || encoding == Integer.MIN_VALUE || encoding == 1073741824) {
            // Returns false when nothing changed, so the caller can skip reconfiguration.
            if (this.sampleRate == n && this.channelCount == n2 && this.encoding == encoding) {
                return false;
            }
            this.sampleRate = n;
            this.channelCount = n2;
            this.encoding = encoding;
            if (encoding == 2) {
                // Encoding 2 needs no conversion, so the working buffer is released.
                this.buffer = AudioBufferProcessor.EMPTY_BUFFER;
            }
            return true;
        }
        else {
            // Any other encoding is rejected with the requested rate, channel count and encoding.
            throw new AudioFormatException(n, n2, encoding);
        }
    }
    
    @Override
    public final int getOutputChannelCount() {
        // Conversion keeps the channel count; this is -1 before configure.
        return this.channelCount;
    }
    
    @Override
    public final void flush() {
    }
    
    @Override
    public final ByteBuffer getOutput() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        // Each output buffer is returned once; later calls get EMPTY_BUFFER until more input is
        // queued.
        this.outputBuffer = AudioBufferProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }
    
    @Override
    public final void clearOutput() {
        this.outputBuffer = AudioBufferProcessor.EMPTY_BUFFER;
        this.endOfStream = false;
    }
    
    @Override
    public final void queueEndOfStream() {
        this.endOfStream = true;
    }
    
    @Override
    public final void reset() {
        // Restores the constructor state, dropping pending output and the end-of-stream flag.
        this.clearOutput();
        this.buffer = AudioBufferProcessor.EMPTY_BUFFER;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = 0;
    }
    
    @Override
    public final boolean isActive() {
        final int encoding = this.encoding;
        return encoding != 0 && encoding != 2;
    }
    
    @Override
    public final boolean isEnded() {
        // True only after end of stream is queued and the last output has been taken.
        return this.endOfStream && this.outputBuffer == AudioBufferProcessor.EMPTY_BUFFER;
    }
}
