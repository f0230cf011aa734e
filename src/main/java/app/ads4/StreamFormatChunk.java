package app.ads4;

import java.util.Collections;

/**
 * An AVI stream's format (strf): a BITMAPINFOHEADER for video, a WAVEFORMATEX for audio, read into
 * a format. Compressions and format tags this player has no decoder name for give no chunk.
 */
public final class StreamFormatChunk implements Chunk {
    public static final int FOURCC = 0x66727473;

    public final MediaFormat2 format;

    public StreamFormatChunk(MediaFormat2 format) {
        this.format = format;
    }

    /** trackType 1 audio, 2 video; null for other tracks or an unknown codec. */
    public static StreamFormatChunk parse(int trackType, ByteReader body) {
        if (trackType == 2) {
            // Skips biSize.
            body.skipBytes(4);
            int width = body.readLittleEndianInt();
            int height = body.readLittleEndianInt();
            // Skips planes and bit count.
            body.skipBytes(4);
            String mimeType = videoMimeType(body.readLittleEndianInt());
            if (mimeType == null) {
                return null;
            }
            RequestConfig2 builder = new RequestConfig2();
            builder.bufferSize = width;
            builder.quality = height;
            builder.tag = mimeType;
            return new StreamFormatChunk(builder.build());
        }
        if (trackType == 1) {
            String mimeType = audioMimeType(readShortLe(body));
            if (mimeType == null) {
                return null;
            }
            int channelCount = readShortLe(body);
            int sampleRate = body.readLittleEndianInt();
            // Skips average bytes per second and block align.
            body.skipBytes(6);
            int bitsPerSample = readShortLe(body);
            int extraSize = readShortLe(body);
            byte[] codecData = new byte[extraSize];
            body.readBytes(0, extraSize, codecData);
            RequestConfig2 builder = new RequestConfig2();
            builder.tag = mimeType;
            builder.limit = channelCount;
            builder.offset = sampleRate;
            if (mimeType.equals("audio/raw")) {
                // PCM encodings: 3 = 8-bit, 2 = 16-bit, 536870912 = 24-bit, 805306368 = 32-bit.
                int encoding = bitsPerSample == 8 ? 3 : bitsPerSample == 16 ? 2
                        : bitsPerSample == 24 ? 536870912 : bitsPerSample == 32 ? 805306368 : -1;
                if (encoding != -1) {
                    builder.width = encoding;
                }
            }
            if (mimeType.equals("audio/mp4a-latm") && extraSize > 0) {
                builder.items = Collections.singletonList(codecData);
            }
            return new StreamFormatChunk(builder.build());
        }
        return null;
    }

    static int readShortLe(ByteReader body) {
        return body.readUnsignedByte() | body.readUnsignedByte() << 8;
    }

    /** The MIME type of a BITMAPINFOHEADER compression FourCC (little-endian). */
    static String videoMimeType(int compression) {
        switch (compression) {
            case 0x31435641: // AVC1
            case 0x31637661: // avc1
            case 0x34363248: // H264
            case 0x34363268: // h264
            case 0x34363278: // x264
                return "video/avc";
            case 0x3234504d: // MP42
            case 0x3334504d: // MP43
            case 0x5844494d: // MIDX
            case 0x44495658: // XVID
            case 0x64697678: // xvid
            case 0x58564944: // DIVX
            case 0x78766964: // divx
            case 0x30355844: // DX50
            case 0x5634504d: // MP4V
            case 0x7634706d: // mp4v
            case 0x34504d46: // FMP4
                return "video/mp4v-es";
            case 0x47504a4d: // MJPG
            case 0x67706a6d: // mjpg
                return "video/mjpeg";
            default:
                return null;
        }
    }

    /** The MIME type of a WAVEFORMATEX format tag. */
    static String audioMimeType(int formatTag) {
        switch (formatTag) {
            case 0x0001:
                return "audio/raw";
            case 0x0055:
                return "audio/mpeg";
            case 0x00ff:
                return "audio/mp4a-latm";
            case 0x2000:
                return "audio/ac3";
            case 0x2001:
                return "audio/vnd.dts";
            default:
                return null;
        }
    }

    @Override
    public final int getBoxType() {
        return FOURCC;
    }
}
