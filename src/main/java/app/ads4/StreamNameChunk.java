/*
 * Reads an AVI strn chunk's body as the stream's name.
 */
package app.ads4;

/** An AVI stream's name (strn), the track's label. */
public final class StreamNameChunk implements Chunk {
    public static final int FOURCC = 0x6e727473;

    public final String name;

    public StreamNameChunk(String name) {
        this.name = name;
    }

    public static StreamNameChunk parse(ByteReader body) {
        // Takes every byte left between position and limit, so the whole remaining body becomes
        // the name.
        return new StreamNameChunk(body.readString(body.limit - body.position));
    }

    @Override
    public final int getBoxType() {
        return FOURCC;
    }
}
