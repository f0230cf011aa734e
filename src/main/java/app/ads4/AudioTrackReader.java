/*
 * Turns FLV audio tags into track output: the first tag's header byte picks the codec, MP3 and
 * G.711 publish their format at once, and AAC waits for its config packet, whose
 * AudioSpecificConfig is parsed into the format. Every later audio packet is written whole as one
 * sample. parseHeader must run before consumeSample for each tag, since consumeSample reads
 * audioFormat and expects the header byte already consumed.
 */
package app.ads4;

import java.util.Collections;

/**
 * Reads FLV audio tags: MP3, G.711 A-law/mu-law, or AAC (whose first packet is the
 * AudioSpecificConfig the format is built from).
 */
public final class AudioTrackReader extends TagReader {
    /**
     * Sound format ids carried in the high four bits of a tag's header byte.
     */
    static final int FORMAT_MP3 = 2;
    static final int FORMAT_ALAW = 7;
    static final int FORMAT_ULAW = 8;
    static final int FORMAT_AAC = 10;
    /**
     * Indexed by bits 2 and 3 of the header byte.
     */
    static final int[] MP3_SAMPLE_RATES = {5512, 11025, 22050, 44100};
    /**
     * Indexed by the 4-bit sampling frequency index; indexes 13 and 14 have no entry, and 15 means
     * an explicit rate follows.
     */
    static final int[] AAC_SAMPLE_RATES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Indexed by the 4-bit channel configuration; -1 marks configurations that parseAacConfig
     * rejects.
     */
    static final int[] AAC_CHANNELS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * headerParsed turns true after the first header that is accepted; hasOutputFormat once a
     * format has been sent to output.
     */
    public boolean headerParsed;
    public boolean hasOutputFormat;
    public int audioFormat;

    public AudioTrackReader(Output output) {
        super(output);
    }

    /** The first tag's header byte fixes the codec (and, for MP3 and G.711, the format); later ones are skipped. */
    public final boolean parseHeader(ByteReader data) throws ParserException2 {
        if (headerParsed) {
            // Later tags only skip their header byte; their format is taken to match the first
            // tag's.
            data.skipBytes(1);
            return true;
        }
        int header = data.readUnsignedByte();
        // For example, header 0xAF gives format 10 (AAC), and 0x2E gives format 2 (MP3) with rate
        // index (0x2E >> 2) & 3 = 3, so 44100 Hz.
        audioFormat = (header >> 4) & 0x0F;
        if (audioFormat == FORMAT_MP3) {
            RequestConfig2 builder = new RequestConfig2();
            builder.tag = "audio/mpeg";
            // limit and offset take the values that parseAacConfig fills from channel count and
            // sample rate.
            builder.limit = 1;
            builder.offset = MP3_SAMPLE_RATES[(header >> 2) & 0x03];
            output.format(builder.build());
            hasOutputFormat = true;
        } else if (audioFormat == FORMAT_ALAW || audioFormat == FORMAT_ULAW) {
            RequestConfig2 builder = new RequestConfig2();
            builder.tag = audioFormat == FORMAT_ALAW ? "audio/g711-alaw" : "audio/g711-mlaw";
            builder.limit = 1;
            builder.offset = 8000;
            output.format(builder.build());
            hasOutputFormat = true;
        } else if (audioFormat != FORMAT_AAC) {
            // headerParsed stays false after this throw, so the next tag's header byte is read
            // again.
            throw new LoadFailure("Audio format not supported: " + audioFormat);
        }
        headerParsed = true;
        return true;
    }

    /** Writes the tag's audio as one key frame sample; returns false for an AAC config packet. */
    public final boolean consumeSample(long timeUs, ByteReader data) throws ParserException2 {
        if (audioFormat == FORMAT_AAC) {
            int packetType = data.readUnsignedByte();
            // Packet type 0 is the config, used only while no format has been sent; a repeated
            // config falls through to the type check and is dropped.
            if (packetType == 0 && !hasOutputFormat) {
                byte[] config = new byte[data.limit - data.position];
                data.readBytes(0, config.length, config);
                parseAacConfig(config);
                return false;
            }
            if (packetType != 1) {
                return false;
            }
        }
        // All bytes left in the tag form one sample, written and then marked at timeUs.
        int sampleSize = data.limit - data.position;
        output.sampleData(sampleSize, data);
        output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
        return true;
    }

    private void parseAacConfig(byte[] config) throws ParserException2 {
        BitReader bits = new BitReader(config, config.length);
        int objectType = readObjectType(bits);
        int sampleRate = readSampleRate(bits);
        int channelConfig = bits.readBits(4);
        // SBR and PS streams give the output sample rate and the core object type next.
        if (objectType == 5 || objectType == 29) {
            sampleRate = readSampleRate(bits);
            objectType = readObjectType(bits);
        }
        // Example config bytes 0x12 0x10: object type 2, frequency index 4 (44100 Hz), channel
        // configuration 2, so two channels and codec string mp4a.40.2.
        int channelCount = AAC_CHANNELS[channelConfig];
        if (channelCount == -1) {
            throw new LoadFailure("Unsupported AAC channel configuration: " + channelConfig);
        }
        RequestConfig2 builder = new RequestConfig2();
        builder.tag = "audio/mp4a-latm";
        builder.message = "mp4a.40." + objectType;
        builder.limit = channelCount;
        builder.offset = sampleRate;
        // The whole config, including any SBR or PS extension, is kept as the format's items.
        builder.items = Collections.singletonList(config);
        output.format(builder.build());
        hasOutputFormat = true;
    }

    private static int readObjectType(BitReader bits) {
        int type = bits.readBits(5);
        // Type 31 is an escape: six more bits are added to 32, so escape bits 000010 give object
        // type 34.
        return type == 31 ? 32 + bits.readBits(6) : type;
    }

    private static int readSampleRate(BitReader bits) throws ParserException2 {
        int index = bits.readBits(4);
        if (index == 15) {
            // Index 15 carries the rate itself in the next 24 bits.
            return bits.readBits(24);
        }
        if (index >= AAC_SAMPLE_RATES.length) {
            throw new LoadFailure("Invalid AAC sampling frequency index: " + index);
        }
        return AAC_SAMPLE_RATES[index];
    }
}
