/*
 * Cuts an AC-3 or E-AC-3 byte stream into sync frames across any number of consume calls, because
 * the sync search, header fill and frame copy each resume where the last call stopped. When the
 * 128-byte header is full, parseHeader sets the frame size, format and duration. Each finished
 * frame is stamped with the time from onSeekPoint, which then advances by one frame's duration.
 * createTracks must run before consume, and seek drops any partial frame.
 */
package app.ads4;

import androidx.annotation.Nullable;

/**
 * Splits an AC-3 or E-AC-3 elementary stream into sync frames: state 0 looks for the sync word
 * 0x0B77, 1 fills the 128-byte header scratch, 2 copies the rest of the frame to the track.
 */
public final class Ac3Reader implements SampleSink {
    /** Channels by audio coding mode (acmod), before the LFE channel. */
    static final int[] CHANNELS_BY_ACMOD = {2, 1, 2, 3, 3, 4, 4, 5};
    /** E-AC-3 sample rates by fscod2, when fscod is 3. */
    static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    /** E-AC-3 audio blocks per frame by numblkscod. */
    static final int[] BLOCKS = {1, 2, 3, 6};

    public final BitReader headerBits = new BitReader(new byte[128], 128);
    public final ByteReader headerScratch = new ByteReader(headerBits.data);
    @Nullable public final String language;
    public String formatId;
    public Output output;
    public MediaFormat2 format;
    public int state;
    public int bytesRead;
    public boolean lastByteWas0B;
    public int sampleSize;
    public long sampleDurationUs;
    /**
     * This value marks a time that is not yet known; no sample metadata is written while it holds.
     */
    public long timeUs = -9223372036854775807L;

    public Ac3Reader(@Nullable String language) {
        this.language = language;
    }

    @Override
    public final void seek() {
        // A seek discards the partial frame and the carried sync byte, and forgets the time until
        // the next seek point.
        state = 0;
        bytesRead = 0;
        lastByteWas0B = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void onSeekPoint(int flags, long pesTimeUs) {
        // An unknown time leaves the running time as it is.
        if (pesTimeUs != -9223372036854775807L) {
            timeUs = pesTimeUs;
        }
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void createTracks(RenderScheduler scheduler, TrackInfo idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        output = scheduler.resolveSize(idGenerator.trackId, 1);
    }

    @Override
    public final void consume(ByteReader data) {
        // Fails if createTracks has not set output.
        Preconditions.checkNotNull(output);
        while (data.limit - data.position > 0) {
            if (state == 0) {
                if (skipToNextSync(data)) {
                    state = 1;
                    // skipToNextSync consumed the sync word, so it is written back to keep the
                    // header's byte offsets aligned with the frame.
                    headerScratch.data[0] = 0x0B;
                    headerScratch.data[1] = 0x77;
                    bytesRead = 2;
                }
            } else if (state == 1) {
                // A header can straddle calls. With bytesRead 2 and 50 bytes available, 50 are
                // read, bytesRead becomes 52, and state stays 1.
                int toRead = Math.min(data.limit - data.position, 128 - bytesRead);
                data.readBytes(bytesRead, toRead, headerScratch.data);
                bytesRead += toRead;
                if (bytesRead == 128) {
                    parseHeader();
                    headerScratch.setPosition(0);
                    // The header is sent as the start of the frame, so its 128 bytes count toward
                    // sampleSize in state 2.
                    output.sampleData(128, headerScratch);
                    state = 2;
                }
            } else {
                // With sampleSize 768 and bytesRead 128, at most 640 more bytes are copied.
                int toCopy = Math.min(data.limit - data.position, sampleSize - bytesRead);
                output.sampleData(toCopy, data);
                bytesRead += toCopy;
                if (bytesRead == sampleSize) {
                    // Frames before the first timestamp go out without metadata.
                    if (timeUs != -9223372036854775807L) {
                        output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                        timeUs += sampleDurationUs;
                    }
                    state = 0;
                }
            }
        }
    }

    /** Consumes bytes up to and including the sync word; false when the data ends first. */
    private boolean skipToNextSync(ByteReader data) {
        while (data.limit - data.position > 0) {
            if (!lastByteWas0B) {
                // The sync word can split across calls; lastByteWas0B carries its first byte into
                // the next call.
                lastByteWas0B = data.readUnsignedByte() == 0x0B;
                continue;
            }
            int b = data.readUnsignedByte();
            if (b == 0x77) {
                lastByteWas0B = false;
                return true;
            }
            // In 0x0B 0x0B 0x77, the second 0x0B keeps the flag set, so the sync word still
            // matches.
            lastByteWas0B = b == 0x0B;
        }
        return false;
    }

    /** Reads the sync frame's size, sample rate and channels; a changed format is sent to the track. */
    private void parseHeader() {
        BitReader bits = headerBits;
        bits.setPosition(40);
        // The 5-bit stream id read at bit 40 is at most 10 for AC-3 and above 10 for E-AC-3.
        boolean eac3 = bits.readBits(5) > 10;
        bits.setPosition(0);
        String mimeType;
        int sampleRate;
        int sampleCount;
        int acmod;
        if (eac3) {
            mimeType = "audio/eac3";
            bits.skipBits(16 + 2 + 3);
            // The field counts 16-bit words minus one: 383 gives 768 bytes.
            sampleSize = (bits.readBits(11) + 1) * 2;
            int fscod = bits.readBits(2);
            int blocks;
            if (fscod == 3) {
                sampleRate = HALF_SAMPLE_RATES[bits.readBits(2)];
                blocks = 6;
            } else {
                blocks = BLOCKS[bits.readBits(2)];
                sampleRate = Mp3Util.SAMPLE_RATES[fscod];
            }
            // Each audio block holds 256 samples, so 6 blocks give 1536.
            sampleCount = 256 * blocks;
            acmod = bits.readBits(3);
        } else {
            mimeType = "audio/ac3";
            bits.skipBits(16 + 16);
            int fscod = bits.readBits(2);
            sampleSize = Mp3Util.getFrameLength(fscod, bits.readBits(6));
            bits.skipBits(5 + 3);
            acmod = bits.readBits(3);
            // These skips pass the optional mix-level and surround fields that acmod enables, so
            // the next bit read is the LFE flag.
            if ((acmod & 1) != 0 && acmod != 1) {
                bits.skipBits(2);
            }
            if ((acmod & 4) != 0) {
                bits.skipBits(2);
            }
            if (acmod == 2) {
                bits.skipBits(2);
            }
            // A reserved fscod of 3 gives -1, and the duration then becomes 0.
            sampleRate = fscod < 3 ? Mp3Util.SAMPLE_RATES[fscod] : -1;
            sampleCount = 1536;
        }
        // For acmod 7 with the LFE bit set, this gives 5 + 1 = 6 channels.
        int channelCount = CHANNELS_BY_ACMOD[acmod] + (bits.readBit() ? 1 : 0);
        // A format is sent only when it changes, so steady streams do not announce it on every
        // frame.
        if (format == null || channelCount != format.channelCount || sampleRate != format.sampleRate
                || !mimeType.equals(format.sampleMimeType)) {
            RequestConfig2 builder = new RequestConfig2();
            builder.label = formatId;
            builder.tag = mimeType;
            builder.limit = channelCount;
            builder.offset = sampleRate;
            builder.text = language;
            format = new MediaFormat2(builder);
            output.format(format);
        }
        // A reserved code leaves no size: the frame is dropped by looking for the next sync word.
        if (sampleSize < 128) {
            sampleSize = 128;
        }
        // 1536 samples at 48000 Hz gives 1000000 * 1536 / 48000 = 32000 us; the long arithmetic
        // keeps the product from overflowing.
        sampleDurationUs = sampleRate > 0 ? 1000000L * sampleCount / sampleRate : 0;
    }
}
