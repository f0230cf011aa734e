package app.ads4;

/** The AVI main header (avih): frame duration, flags (16: the file has an idx1 index) and frame count. */
public final class AviHeader implements Chunk {
    public static final int FOURCC = 0x68697661;
    public static final int FLAG_HAS_INDEX = 16;

    public final int microSecPerFrame;
    public final int flags;
    public final int totalFrames;
    public final int streams;

    public AviHeader(int microSecPerFrame, int flags, int totalFrames, int streams) {
        this.microSecPerFrame = microSecPerFrame;
        this.flags = flags;
        this.totalFrames = totalFrames;
        this.streams = streams;
    }

    public static AviHeader parse(ByteReader body) {
        int microSecPerFrame = body.readLittleEndianInt();
        // Skips max bytes per second and padding granularity.
        body.skipBytes(8);
        int flags = body.readLittleEndianInt();
        int totalFrames = body.readLittleEndianInt();
        // Skips initial frames.
        body.skipBytes(4);
        int streams = body.readLittleEndianInt();
        // Skips suggested buffer size, width and height.
        body.skipBytes(12);
        return new AviHeader(microSecPerFrame, flags, totalFrames, streams);
    }

    @Override
    public final int getBoxType() {
        return FOURCC;
    }
}
