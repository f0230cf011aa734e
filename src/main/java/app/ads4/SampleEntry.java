/*
 * Immutable holder of five stream parameters, exposed as a Chunk.
 */
package app.ads4;

public final class SampleEntry implements Chunk
{
    public final int bitDepth;
    public final int blockSize;
    public final int channelCount;
    public final int frameCount;
    public final int sampleRate;
    
    /**
     * Arguments come as channelCount, sampleRate, bitDepth, frameCount, blockSize, which is not
     * the field declaration order.
     */
    public SampleEntry(final int channelCount, final int sampleRate, final int bitDepth, final int frameCount, final int blockSize) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
        this.frameCount = frameCount;
        this.blockSize = blockSize;
    }
    
    @Override
    public final int getBoxType() {
        return 1752331379;
    }
}
