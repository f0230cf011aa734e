/*
 * Immutable record of one chunk: its format, whether it starts at a key frame, and its byte offset
 * and size.
 */
package app.ads4;

public final class ChunkInfo {
    public final PlaybackParameters format;
    public final boolean keyFrame;
    public final long offset;
    public final long size;

    public ChunkInfo(PlaybackParameters format, boolean keyFrame, long offset, long size) {
        this.format = format;
        this.keyFrame = keyFrame;
        this.offset = offset;
        this.size = size;
    }
}
