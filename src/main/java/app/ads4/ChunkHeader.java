package app.ads4;

import java.io.IOException;

/** The 8-byte header of a RIFF chunk: its id (four characters, big-endian) and its size (little-endian). */
public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the header at the input's peek position into scratch (at least 8 bytes). */
    public static ChunkHeader readHeader(BufferedExtractorInput input, ByteReader scratch) throws IOException {
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianInt() & 0xFFFFFFFFL;
        return new ChunkHeader(id, size);
    }
}
