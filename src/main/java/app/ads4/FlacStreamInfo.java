/*
 * Holds a FLAC stream-info block, either parsed bit by bit from bytes at an offset or given field
 * by field, and derives format codes for the sample rate and bit depth. createFormat turns these
 * values into a MediaFormat2 of type "audio/flac", merging its own metadata with the caller's.
 * getDurationUs converts the sample count to microseconds.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class FlacStreamInfo {

    /**
     * Always null for instances parsed from bytes.
     */
    public final @Nullable LongPairs seekTable;

    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    /**
     * Set to -1 when the rate is not one of the listed values; bitsPerSampleCode behaves the same
     * way.
     */
    public final int sampleRateCode;
    public final int channelCount;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;

    /**
     * The reads must stay in this order because BitReader advances with each one. Channel count
     * and bits per sample are stored minus one, so 3 bits give 1–8 channels and 5 bits give 1–32
     * bits.
     */
    public FlacStreamInfo(
            byte[] data,
            int offset) {
        BitReader bitArray = new BitReader(data, data.length);
        bitArray.setPosition(offset * 8);
        this.minBlockSize = bitArray.readBits(16);
        this.maxBlockSize = bitArray.readBits(16);
        this.minFrameSize = bitArray.readBits(24);
        this.maxFrameSize = bitArray.readBits(24);
        this.sampleRate = bitArray.readBits(20);
        this.sampleRateCode = sampleRateToCode(this.sampleRate);
        this.channelCount = bitArray.readBits(3) + 1;
        this.bitsPerSample = bitArray.readBits(5) + 1;
        this.bitsPerSampleCode = bitsPerSampleToCode(this.bitsPerSample);
        // 36-bit sample count: 4 high bits followed by 32 low bits.
        long sampleCount = (bitArray.readBits(4) & 4294967295L) << 32 | (bitArray.readBits(32) & 4294967295L);
        // Masking each read with 0xFFFFFFFF keeps a 32-bit read whose top bit is set from being
        // sign-extended before the parts are combined.
        this.totalSamples = sampleCount;
        this.seekTable = null;
        this.drmInitData = null;
    }

    /**
     * Maps 8, 12, 16, 20 and 24 to 1, 2, 4, 5 and 6, and any other depth to -1; for example, 16
     * gives 4.
     */
    public static int bitsPerSampleToCode(int bitsPerSample) {
        if(bitsPerSample != 8) {
            if(bitsPerSample != 12) {
                if(bitsPerSample != 16) {
                    if(bitsPerSample != 20) {
                        return bitsPerSample != 24?-1:6;
                    } else {
                        return 5;
                    }
                } else {
                    return 4;
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * For example, 44100 gives 9; any rate not listed gives -1.
     */
    public static int sampleRateToCode(int rate) {
        switch (rate) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    @Nullable
    public final Metadata drmInitData;

    public FlacStreamInfo(
            int minBlockSize,
            int maxBlockSize,
            int minFrameSize,
            int maxFrameSize,
            int sampleRate,
            int channelCount,
            int bitsPerSample,
            long totalSamples,
            @Nullable LongPairs seekTable,
            @Nullable Metadata drmInitData) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateToCode(sampleRate);
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.bitsPerSampleCode = bitsPerSampleToCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.drmInitData = drmInitData;
    }

    /**
     * Writes 0x80 into byte 4 of the caller's array in place, so the array must hold at least five
     * bytes and the caller sees the change.
     */
    public final MediaFormat2 createFormat(byte[] initializationData, @Nullable Metadata drmInitData) {
        initializationData[4] = (byte) 0x80;
        // A maximum frame size of zero or less is passed on as -1.
        int maxFrameSize = this.maxFrameSize > 0 ? this.maxFrameSize : -1;
        @Nullable Metadata drmInitData2 = this.drmInitData;
        // If only one side is non-null, that side is used; if both are, the argument's entries are
        // appended to this instance's metadata.
        drmInitData = drmInitData == null ? drmInitData2 : drmInitData2 == null ? drmInitData : drmInitData2.appendEntries(drmInitData.entries);
        // maxFrameSize, channel count and sample rate go into maxAgeSeconds, limit and offset in
        // that order.
        RequestConfig2 config = new RequestConfig2();
        config.tag = "audio/flac";
        config.maxAgeSeconds = maxFrameSize;
        config.limit = channelCount;
        config.offset = sampleRate;
        config.items = Collections.singletonList(initializationData);
        config.owner = drmInitData;
        return new MediaFormat2(config);
    }

    /**
     * Multiplies before dividing to keep precision: 441000 samples at 44100 Hz give 10000000. Zero
     * samples return the fixed value shown, and a zero sample rate with samples present throws
     * ArithmeticException.
     */
    public final long getDurationUs() {
        return totalSamples == 0
                ? -9223372036854775807L
                : totalSamples * 1000000L / sampleRate;
    }
}
