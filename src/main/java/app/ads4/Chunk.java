package app.ads4;

/** A chunk of an AVI header list; its type is the chunk's FourCC (a list's: its list type), little-endian. */
public interface Chunk {
    int getBoxType();
}
