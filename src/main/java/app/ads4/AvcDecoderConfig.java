package app.ads4;

import java.util.ArrayList;
import java.util.List;

/**
 * An AVCDecoderConfigurationRecord (avcC): the length of the NAL unit size fields, the SPS and PPS
 * units (each with a start code, as the decoder's initialization data) and what the first SPS
 * tells of the picture.
 */
public final class AvcDecoderConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcDecoderConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height,
                            float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(ByteReader data) throws ParserException2 {
        try {
            // Skips version, profile, compatibility and level.
            data.skipBytes(4);
            int lengthFieldLength = (data.readUnsignedByte() & 0x3) + 1;
            if (lengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> units = new ArrayList<>();
            int spsCount = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < spsCount; i++) {
                units.add(readUnit(data));
            }
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                units.add(readUnit(data));
            }
            int width = -1;
            int height = -1;
            float ratio = 1.0f;
            String codecs = null;
            if (spsCount > 0) {
                byte[] sps = units.get(0);
                // The SPS payload starts after the 4-byte start code and the 1-byte NAL header.
                ViewConfig spsData = NalUtil.parseSps(NalUtil.startCode.length + 1, sps.length, sps);
                width = spsData.padding;
                height = spsData.gravity;
                ratio = spsData.scale;
                codecs = String.format("avc1.%02X%02X%02X", spsData.minWidth, spsData.minHeight, spsData.maxWidth);
            }
            return new AvcDecoderConfig(units, lengthFieldLength, width, height, ratio, codecs);
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException | IllegalStateException e) {
            throw new LoadFailure("Error parsing AVC config: " + e);
        }
    }

    /** A length-prefixed unit, returned with a start code in front. */
    static byte[] readUnit(ByteReader data) {
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] unit = new byte[NalUtil.startCode.length + length];
        System.arraycopy(NalUtil.startCode, 0, unit, 0, NalUtil.startCode.length);
        System.arraycopy(data.data, offset, unit, NalUtil.startCode.length, length);
        return unit;
    }
}
