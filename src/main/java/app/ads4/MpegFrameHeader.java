package app.ads4;

/**
 * The header of one MPEG audio frame, as a constant-bitrate seek map is built from it: the bit rate
 * (bytesPerFrame, in bits per second as ConstantBitrateSeekMap divides by it) and the frame size in
 * bytes (blockSize; -1 when unknown).
 */
public final class MpegFrameHeader {
    public final int bytesPerFrame;
    public final int blockSize;

    public MpegFrameHeader(int bytesPerFrame, int blockSize) {
        this.bytesPerFrame = bytesPerFrame;
        this.blockSize = blockSize;
    }
}
