/*
 * Immutable holder grouping a codec config, comment header, raw bytes, track fragments and a
 * count; arrays are kept as passed, so later changes to them show through.
 */
package app.ads4;

public final class StreamDescriptor {
    public final int count;
    public final byte[] data;
    public final CodecConfig format;
    public final VorbisCommentHeader sampleTable;
    public final TrackFragment[] tracks;

    public StreamDescriptor(CodecConfig format, VorbisCommentHeader sampleTable, byte[] data, TrackFragment[] tracks,
            int count) {
        this.format = format;
        this.sampleTable = sampleTable;
        this.data = data;
        this.tracks = tracks;
        this.count = count;
    }
}
