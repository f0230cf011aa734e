package app.ads4;

import java.util.List;

/**
 * Passes the closed captions (CEA-608/708 cc_data) carried in MPEG-2 video user data, marked
 * "GA94" with type 3, to one track for each caption format given.
 */
public final class UserDataReader {
    static final int USER_DATA_START_CODE = 0x1B2;
    static final int IDENTIFIER_GA94 = 0x47413934;
    static final int TYPE_CC_DATA = 3;

    public final List<MediaFormat2> closedCaptionFormats;
    public final Output[] outputs;

    public UserDataReader(List<MediaFormat2> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.outputs = new Output[closedCaptionFormats.size()];
    }

    public final void createTracks(RenderScheduler extractorOutput, TrackInfo trackInfo) {
        for (int i = 0; i < outputs.length; i++) {
            trackInfo.generateNewId();
            trackInfo.checkInitialized();
            Output output = extractorOutput.resolveSize(trackInfo.trackId, 3);
            RequestConfig2 builder = new RequestConfig2(closedCaptionFormats.get(i));
            builder.label = trackInfo.formatId;
            output.format(builder.build());
            outputs[i] = output;
        }
    }

    /** Reads one user data unit (start code included); only GA94 caption data reaches the tracks. */
    public final void consume(long timeUs, ByteReader userData) {
        if (userData.limit - userData.position < 9) {
            return;
        }
        int startCode = userData.readInt();
        int identifier = userData.readInt();
        int typeCode = userData.readUnsignedByte();
        if (startCode != USER_DATA_START_CODE || identifier != IDENTIFIER_GA94 || typeCode != TYPE_CC_DATA) {
            return;
        }
        int flags = userData.readUnsignedByte();
        if ((flags & 0x40) == 0) {
            return;
        }
        // Skips em_data; each caption packet is 3 bytes.
        userData.skipBytes(1);
        int sampleLength = (flags & 0x1F) * 3;
        int sampleStart = userData.position;
        for (Output output : outputs) {
            userData.setPosition(sampleStart);
            output.sampleData(sampleLength, userData);
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
