/*
 * Reads sample sizes from a byte reader: the constructor reads a fixed sample size and a sample
 * count, and readNextSampleSize then either repeats the fixed size or reads each size from the
 * reader in turn.
 */
package app.ads4;

/**
 * Supplies sample sizes read from a byte source.
 */
public final class AudioBufferSizeProvider implements BufferSizeSource {

    public final int fixedBufferSize;
    public final int bufferSize;
    public final ByteReader bufferSource;

    public AudioBufferSizeProvider(ListenerEntry audioFormat, MediaFormat2 mediaFormat) {
        bufferSource = audioFormat.listener;
        // The fixed size is read at offset 12, and the sample count is the int right after it, so
        // the two reads must stay in this order.
        bufferSource.setPosition(12);
        int fixedSize = bufferSource.readInt();
        if ("audio/raw".equals(mediaFormat.sampleMimeType)) {
            int pcmFrameSize =
                    Util.pcmFrameSize(mediaFormat.pcmEncoding, mediaFormat.channelCount);
            // For raw audio, a zero fixed size or one that is not a whole number of PCM frames is
            // replaced by the frame size; for example, frame size 4 with fixed size 6 gives 4.
            if (fixedSize == 0 || fixedSize % pcmFrameSize != 0) {
                Log2.warn();
                fixedSize = pcmFrameSize;
            }
        }
        // -1 means there is no fixed size and each size is read from the source.
        fixedBufferSize = fixedSize == 0 ? -1 : fixedSize;
        bufferSize = bufferSource.readInt();
    }

    @Override
    public final int getFixedSampleSize() {
        return fixedBufferSize;
    }

    @Override
    public final int getSampleCount() {
        return bufferSize;
    }

    /**
     * With no fixed size, each call consumes the next int from the reader, so calls must follow
     * sample order.
     */
    @Override
    public final int readNextSampleSize() {
        return fixedBufferSize == -1
                ? bufferSource.readInt()
                : fixedBufferSize;
    }
}
