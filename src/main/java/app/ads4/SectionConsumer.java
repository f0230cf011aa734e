package app.ads4;

/** Takes the whole sections (CRC removed) that a ChunkedStreamDecoder assembles. */
public interface SectionConsumer {
    void init(SampleTimeline timeline, RenderScheduler output, TrackInfo trackInfo);

    void consume(ByteReader section);
}
