package app.ads4;

/**
 * The audio format a WAV-style header gives: frames per second and the bytes of one block (one
 * frame of every channel). SeekTable divides the data by blockSize and converts with frameRate.
 */
public final class AudioHeader {
    public final int frameRate;
    public final int blockSize;

    public AudioHeader(int frameRate, int blockSize) {
        this.frameRate = frameRate;
        this.blockSize = blockSize;
    }
}
