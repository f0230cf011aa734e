/*
 * Acts as both the extractor's output and its single track, since resolveSize returns itself for
 * any id and type. format keeps the latest format, sample bytes are skipped rather than stored,
 * readSampleData reads nothing, and each sampleMetadata call appends a {timeUs, flags, size}
 * triple.
 */
package app.ads4;

import extractor.PlaybackPosition;

import java.util.ArrayList;
import java.util.List;

/** A track output for extractor tests: records the track's format and each sample's time, flags and size. */
final class SampleRecorder implements Output, RenderScheduler {
    MediaFormat2 format;
    final List<long[]> samples = new ArrayList<>();

    @Override public Output resolveSize(int id, int type) { return this; }
    @Override public void submit(PlaybackPosition seekMap) {}
    @Override public void release() {}
    @Override public void format(MediaFormat2 format) { this.format = format; }
    @Override public void sampleData(int length, ByteReader data) { data.skipBytes(length); }
    @Override public int readSampleData(DataReader input, int length, boolean allowEnd) { return 0; }
    @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, DrmInitData cryptoData) {
        samples.add(new long[] {timeUs, flags, size});
    }
}
