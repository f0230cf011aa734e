package app.ads4;

import extractor.PlaybackPosition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A track output for extractor tests: records the track's formats (the last in format), its seek map and each sample's time, flags and size. */
final class SampleRecorder implements Output, RenderScheduler {
    MediaFormat2 format;
    final List<MediaFormat2> formats = new ArrayList<>();
    PlaybackPosition seekMap;
    final List<long[]> samples = new ArrayList<>();

    @Override public Output resolveSize(int id, int type) { return this; }
    @Override public void submit(PlaybackPosition seekMap) { this.seekMap = seekMap; }
    @Override public void release() {}
    @Override public void format(MediaFormat2 format) { this.format = format; formats.add(format); }
    @Override public void sampleData(int length, ByteReader data) { data.skipBytes(length); }
    @Override public int readSampleData(DataReader input, int length, boolean allowEnd) throws IOException {
        return input.read(0, length, new byte[length]);
    }
    @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, DrmInitData cryptoData) {
        samples.add(new long[] {timeUs, flags, size});
    }
}
