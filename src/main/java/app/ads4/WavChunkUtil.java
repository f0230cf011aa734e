package app.ads4;

import java.io.IOException;

public final class WavChunkUtil {

    /**
     * Peeks the first chunk header, then the 4-byte form type, and returns false on either
     * mismatch.
     */
    public static boolean isWavHeader(BufferedExtractorInput buffer) throws IOException {
        ByteReader scratch = new ByteReader(8);
        int id = ChunkHeader.readHeader(buffer, scratch).id;
        // "RIFF" or "RF64" container
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        buffer.peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int riffFormat = scratch.readInt();
        // "WAVE" form type
        if (riffFormat != 1463899717) {
            Log2.logWarning();
            return false;
        }
        return true;
    }

    public static ChunkHeader skipToChunk(int chunkType, BufferedExtractorInput buffer, ByteReader scratch) throws IOException {
        ChunkHeader chunk = ChunkHeader.readHeader(buffer, scratch);
        // Skips whole chunks until one with id chunkType is found, then returns its header.
        while (chunk.id != chunkType) {
            Log2.logDebug();
            // The 8 adds the chunk header itself. A size of 2147483640 gives 2147483648, which is
            // above the int limit that skip takes, so it throws instead.
            long bytesToSkip = chunk.size + 8L;
            if (bytesToSkip > 2147483647L) {
                throw ParserException2.create("Chunk is too large (~2GB+) to skip; id: " + chunk.id);
            }
            buffer.skip((int) bytesToSkip);
            chunk = ChunkHeader.readHeader(buffer, scratch);
        }
        return chunk;
    }

}
