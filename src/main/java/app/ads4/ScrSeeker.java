package app.ads4;

import extractor.ExtractorInput;

import java.io.IOException;

/**
 * Looks for the system clock reference (SCR) of MPEG program stream pack headers in the bytes
 * after the input's position, for BaseTsExtractor's binary search.
 */
public final class ScrSeeker {
    static final int PACK_START_CODE = 0x1BA;
    static final int SYSTEM_HEADER_START_CODE = 0x1BB;
    static final int PROGRAM_END_CODE = 0x1B9;
    /**
     * Chosen values (the code gives none): each step peeks 20000 bytes, room for several packs at
     * usual program stream rates; a pack less than 0.1 s before the target counts as found.
     */
    static final int SEARCH_BYTES = 20000;
    static final long TOLERANCE_US = 100000;

    public final SampleTimeline timeline;
    public final ByteReader buffer = new ByteReader();

    public ScrSeeker(SampleTimeline timeline) {
        this.timeline = timeline;
    }

    /** Searches the next bytes for the pack whose SCR is closest below targetTimeUs. */
    public final BaseTsExtractor.SearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs)
            throws IOException {
        long start = input.getPosition();
        int length = (int) Math.min(SEARCH_BYTES, input.getLength() - start);
        buffer.reset(length);
        input.peekFullyAllowEnd(buffer.data, 0, length, false);
        int lastPackPosition = -1;
        int endOfLastPack = -1;
        long lastTimeUs = SampleTimeline.TIME_UNSET;
        while (buffer.limit - buffer.position >= 4) {
            if (TsPacketExtractor.readIntBigEndian(buffer.position, buffer.data) != PACK_START_CODE) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = readScr(buffer);
            if (scr != SampleTimeline.TIME_UNSET) {
                long timeUs = timeline.adjustTimestamp(scr);
                if (timeUs > targetTimeUs) {
                    return lastTimeUs == SampleTimeline.TIME_UNSET
                            ? new BaseTsExtractor.SearchResult(BaseTsExtractor.SearchResult.OVERESTIMATED, timeUs, start)
                            : new BaseTsExtractor.SearchResult(BaseTsExtractor.SearchResult.FOUND,
                                    SampleTimeline.TIME_UNSET, start + lastPackPosition);
                }
                if (timeUs + TOLERANCE_US > targetTimeUs) {
                    return new BaseTsExtractor.SearchResult(BaseTsExtractor.SearchResult.FOUND,
                            SampleTimeline.TIME_UNSET, start + buffer.position);
                }
                lastTimeUs = timeUs;
                lastPackPosition = buffer.position;
            }
            skipToEndOfPack(buffer);
            endOfLastPack = buffer.position;
        }
        return lastTimeUs != SampleTimeline.TIME_UNSET
                ? new BaseTsExtractor.SearchResult(BaseTsExtractor.SearchResult.UNDERESTIMATED, lastTimeUs, start + endOfLastPack)
                : new BaseTsExtractor.SearchResult(BaseTsExtractor.SearchResult.NO_TIMESTAMP,
                        SampleTimeline.TIME_UNSET, -1);
    }

    public final void onSeekFinished() {
        buffer.reset(0);
    }

    /** The 33-bit SCR base of the pack header at the buffer's position, or TIME_UNSET when a marker bit is wrong. */
    static long readScr(ByteReader data) {
        if (data.limit - data.position < 9) {
            return SampleTimeline.TIME_UNSET;
        }
        byte[] b = new byte[9];
        System.arraycopy(data.data, data.position, b, 0, 9);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return SampleTimeline.TIME_UNSET;
        }
        return (((b[0] & 0x38L) >> 3) << 30) | ((b[0] & 0x03L) << 28) | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15) | ((b[2] & 0x03L) << 13) | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }

    /** Skips the pack header, its stuffing, an optional system header and the PES packets up to the next pack. */
    static void skipToEndOfPack(ByteReader data) {
        int limit = data.limit;
        if (data.limit - data.position < 10) {
            data.setPosition(limit);
            return;
        }
        data.skipBytes(9);
        int stuffing = data.readUnsignedByte() & 0x07;
        if (data.limit - data.position < stuffing) {
            data.setPosition(limit);
            return;
        }
        data.skipBytes(stuffing);
        if (data.limit - data.position < 4) {
            data.setPosition(limit);
            return;
        }
        if (TsPacketExtractor.readIntBigEndian(data.position, data.data) == SYSTEM_HEADER_START_CODE) {
            data.skipBytes(4);
            int headerLength = data.readUnsignedShort();
            if (data.limit - data.position < headerLength) {
                data.setPosition(limit);
                return;
            }
            data.skipBytes(headerLength);
        }
        while (data.limit - data.position >= 4) {
            int code = TsPacketExtractor.readIntBigEndian(data.position, data.data);
            if (code == PACK_START_CODE || code == PROGRAM_END_CODE || code >>> 8 != 1) {
                break;
            }
            data.skipBytes(4);
            if (data.limit - data.position < 2) {
                data.setPosition(limit);
                return;
            }
            int pesLength = data.readUnsignedShort();
            data.setPosition(Math.min(data.limit, data.position + pesLength));
        }
    }
}
