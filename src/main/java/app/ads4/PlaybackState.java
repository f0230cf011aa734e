/*
 * Plain mutable holder of playback flags, positions and per-sample arrays; it has no behavior, so
 * any consistency between its fields is left to the code that fills it.
 */
package app.ads4;

public final class PlaybackState {

    public int state;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean loading;
    public Padding player;
    public ByteReader reader;
    public long[] timeUs;
    public boolean[] keyFrames;
    public int[] indexes;
    public ByteChunk chunk;
    public long duration;
    public long[] sizes;
    public int[] levels;
    public long startUs;
    public int count;
    public long position;
    public int[] counts;
    public boolean[] selected;
}
