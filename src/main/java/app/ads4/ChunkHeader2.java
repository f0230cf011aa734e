package app.ads4;

/** The RIFF chunk header AviExtractor reads into: FourCC id, size, and a list's type (0 for other chunks). */
public final class ChunkHeader2 {
    public int id;
    public int size;
    public int type;
}
