/*
 * Configures BaseTsExtractor with a new PacketReader and an ScrSeeker over the timeline, with the
 * range starting at startPosition.
 */
package app.ads4;

public final class TsPacketExtractor extends BaseTsExtractor {

    public TsPacketExtractor(SampleTimeline sampleTimeline, long startPosition, long length) {
        super(
                new PacketReader(),
                new ScrSeeker(sampleTimeline),
                startPosition,
                startPosition + 1,
                0,
                length,
                188,
                1000
        );
    }

    /**
     * Reads four bytes from index, most significant first; masking with 0xFF stops sign extension,
     * so bytes 00 00 01 02 give 258. index + 3 must lie within data.
     */
    public static int readIntBigEndian(int index, byte[] data) {
        return (data[index] & 0xFF) << 24 | (data[index + 1] & 0xFF) << 16 | (data[index + 2] & 0xFF) << 8 | (data[index + 3] & 0xFF);
    }

}
