package app.ads4;

/** Reads one elementary stream of a transport stream, packet by packet, into a track output. */
public interface SampleSink {
    /** Forgets any partial packet, as after a seek. */
    void seek();

    /** A packet starts, at timeUs (-9223372036854775807 when unknown); flags 4 marks a random access point. */
    void onSeekPoint(int flags, long timeUs);

    void packetFinished();

    void createTracks(RenderScheduler output, TrackInfo trackInfo);

    void consume(ByteReader data) throws ParserException2;
}
