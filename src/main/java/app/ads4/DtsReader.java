/*
 * Splits a DTS audio byte stream into frames and writes them to one track output. consume runs a
 * three-state machine: it scans byte by byte for one of four 32-bit sync words, collects an
 * 18-byte header into headerScratch, and then copies the rest of the frame before scanning again.
 * The first complete header yields the track format, and every header sets frameSize and
 * sampleDurationUs. createTracks must run before consume. seek drops partial progress and the
 * running timestamp.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class DtsReader implements SampleSink {
    /**
     * Length of the current frame in bytes, header included, as parsed from its header.
     */
    public int frameSize;
    /**
     * Bytes of the current header or frame taken so far; kept across calls so a header or frame
     * may span many consume calls.
     */
    public int bytesRead;
    /**
     * Rolling window of recent bytes while scanning; the left shift pushes out everything older
     * than the last four.
     */
    public int syncBytes;
    public String formatId;
    /**
     * Duration of one frame, added to timeUs after each frame whose metadata is written.
     */
    public long sampleDurationUs;
    public Output output;
    /**
     * Built from the first full header only and never rebuilt, so later headers with other
     * parameters leave it unchanged.
     */
    public MediaFormat2 format;
    public final ByteReader headerScratch = new ByteReader(new byte[18]);
    /**
     * 0 searches for sync, 1 reads the 18-byte header, 2 copies the frame body.
     */
    public int state = 0;
    /**
     * Timestamp for the next frame; while it holds this sentinel, frames are still written but get
     * no metadata.
     */
    public long timeUs = -9223372036854775807L;
    @Nullable
    public final String language;

    public DtsReader(@Nullable String language) {
        this.language = language;
    }

    @Override // app.ads4.SampleSink
    public final void onSeekPoint(int flags, long pesTimeUs) {
        if (pesTimeUs != -9223372036854775807L) {
            this.timeUs = pesTimeUs;
        }
    }

    @Override // app.ads4.SampleSink
    public final void packetFinished() {
    }

    @Override // app.ads4.SampleSink
    public final void createTracks(RenderScheduler scheduler, TrackInfo idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = scheduler.resolveSize(idGenerator.trackId, 1);
    }

    @Override // app.ads4.SampleSink
    public final void seek() {
        this.state = 0;
        this.bytesRead = 0;
        this.syncBytes = 0;
        this.timeUs = -9223372036854775807L;
    }

    @Override // app.ads4.SampleSink
    public final void consume(ByteReader data) {
        boolean isBigEndianCore;
        // Fails here if createTracks has not yet supplied an output.
        Preconditions.checkNotNull(this.output);
        while (true) {
            int remaining = data.limit - data.position;
            if (remaining > 0) {
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        // bytesRead already counts the 18 header bytes, so only the body up to
                        // frameSize is copied.
                        int toCopy = Math.min(remaining, this.frameSize - this.bytesRead);
                        this.output.sampleData(toCopy, data);
                        this.bytesRead += toCopy;
                        if (this.bytesRead == this.frameSize) {
                            // Metadata spans the whole frame, header included, and needs a known
                            // timestamp, which then advances by one frame duration.
                            if (this.timeUs != -9223372036854775807L) {
                                this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                this.timeUs += this.sampleDurationUs;
                            }
                            this.state = 0;
                        }
                    } else {
                        byte[] header = this.headerScratch.data;
                        // Header bytes land after the 4 sync bytes that state 0 already placed, so
                        // the header can fill across calls.
                        int toRead = Math.min(remaining, 18 - this.bytesRead);
                        data.readBytes(this.bytesRead, toRead, header);
                        this.bytesRead += toRead;
                        if (this.bytesRead == 18) {
                            if (this.format == null) {
                                String id = this.formatId;
                                String lang = this.language;
                                // A first byte of 127 lets the header be parsed as is; the other
                                // sync forms are byte-swapped or repacked into a copy first.
                                if (header[0] == 127) {
                                    isBigEndianCore = true;
                                } else {
                                    isBigEndianCore = false;
                                }
                                if (isBigEndianCore) {
                                    BitReader bitReader = new BitReader(header, header.length);
                                    // Skips the first 60 bits, then reads 6-, 4- and 5-bit indices
                                    // into the channel, sample-rate and bit-rate tables.
                                    bitReader.skipBits(60);
                                    int channelCount = DtsUtil.CHANNEL_COUNTS[bitReader.readBits(6)];
                                    int sampleRate = DtsUtil.SAMPLE_RATES[bitReader.readBits(4)];
                                    int rateIndex = bitReader.readBits(5);
                                    int bitrate = -1;
                                    // Indices 29 and above leave bitrate at -1; otherwise, e.g. a
                                    // table entry of 768 gives 768 * 1000 / 2 = 384000.
                                    if (rateIndex < 29) {
                                        bitrate = (DtsUtil.BIT_RATES[rateIndex] * 1000) / 2;
                                    }
                                    bitReader.skipBits(10);
                                    RequestConfig2 builder = new RequestConfig2();
                                    builder.label = id;
                                    builder.tag = "audio/vnd.dts";
                                    builder.priority = bitrate;
                                    // After 10 skipped bits, a nonzero 2-bit field adds one
                                    // channel to the table count.
                                    if (bitReader.readBits(2) > 0) {
                                        channelCount++;
                                    }
                                    builder.limit = channelCount;
                                    builder.offset = sampleRate;
                                    builder.callback = null;
                                    builder.text = lang;
                                    this.format = new MediaFormat2(builder);
                                    this.output.format(this.format);
                                } else {
                                    // A copy is changed so headerScratch keeps the raw bytes that
                                    // are written to the output below.
                                    byte[] converted = Arrays.copyOf(header, header.length);
                                    // Little-endian variants: swap every byte pair.
                                    if (converted[0] == -2 || converted[0] == -1) {
                                        // With 18 bytes, k runs 0, 2, ... 16, so all nine pairs
                                        // are swapped.
                                        for (int k = 0; k < converted.length - 1; k += 2) {
                                            byte first = converted[k];
                                            int next = k + 1;
                                            converted[k] = converted[next];
                                            converted[next] = first;
                                        }
                                    }
                                    BitReader headerBits = new BitReader(converted, converted.length);
                                    // When the possibly swapped first byte is 31, the header is
                                    // repacked before parsing.
                                    if (converted[0] == 31) {
                                        // Repack 14-bit words into contiguous bits, in place.
                                        BitReader wordBits = new BitReader(converted, converted.length);
                                        // wordBits reads 16 bits per word while headerBits writes
                                        // 14 into the same array, so writes trail reads and never
                                        // overwrite unread words; 18 bytes give nine words and 126
                                        // packed bits.
                                        while ((wordBits.limit - wordBits.byteIndex) * 8 - wordBits.bitOffset >= 16) {
                                            wordBits.skipBits(2);
                                            int word = wordBits.readBits(14) & 16383;
                                            // firstBits is how many of the 14 bits fit in the
                                            // current byte; e.g. at bitOffset 3, five go there
                                            // with lowShift 0, leaving 9.
                                            int firstBits = Math.min(8 - headerBits.bitOffset, 14);
                                            int bitOffset = headerBits.bitOffset;
                                            int lowShift = 8 - bitOffset - firstBits;
                                            byte[] target = headerBits.data;
                                            int index = headerBits.byteIndex;
                                            // Clears the target bits of the current byte, keeping
                                            // those before bitOffset and those below lowShift.
                                            target[index] = (byte) (((65280 >> bitOffset) | ((1 << lowShift) - 1)) & target[index]);
                                            int bitsLeft = 14 - firstBits;
                                            target[index] = (byte) (target[index] | ((word >>> bitsLeft) << lowShift));
                                            int nextIndex = index + 1;
                                            // Middle bytes are written whole; with 9 bits left,
                                            // one byte takes 8 and 1 bit goes to the tail byte.
                                            while (bitsLeft > 8) {
                                                bitsLeft -= 8;
                                                headerBits.data[nextIndex] = (byte) (word >>> bitsLeft);
                                                nextIndex++;
                                            }
                                            int tailShift = 8 - bitsLeft;
                                            byte[] tail = headerBits.data;
                                            // The tail byte keeps its low bits and takes the last
                                            // bitsLeft bits at its top, after which the write
                                            // position moves on 14 bits.
                                            tail[nextIndex] &= (1 << tailShift) - 1;
                                            tail[nextIndex] = (byte) (((word & ((1 << bitsLeft) - 1)) << tailShift) | tail[nextIndex]);
                                            headerBits.skipBits(14);
                                            headerBits.checkBounds();
                                        }
                                    }
                                    // Rewinds headerBits to the start of the converted bytes so
                                    // the fields are read at the same positions as in the 127
                                    // branch.
                                    int length = converted.length;
                                    headerBits.data = converted;
                                    headerBits.byteIndex = 0;
                                    headerBits.bitOffset = 0;
                                    headerBits.limit = length;
                                    headerBits.skipBits(60);
                                    int channelCount = DtsUtil.CHANNEL_COUNTS[headerBits.readBits(6)];
                                    int sampleRate = DtsUtil.SAMPLE_RATES[headerBits.readBits(4)];
                                    int rateIndex = headerBits.readBits(5);
                                    int bitrate = -1;
                                    if (rateIndex < 29) {
                                        bitrate = (DtsUtil.BIT_RATES[rateIndex] * 1000) / 2;
                                    }
                                    headerBits.skipBits(10);
                                    RequestConfig2 builder = new RequestConfig2();
                                    builder.label = id;
                                    builder.tag = "audio/vnd.dts";
                                    builder.priority = bitrate;
                                    if (headerBits.readBits(2) > 0) {
                                        channelCount++;
                                    }
                                    builder.limit = channelCount;
                                    builder.offset = sampleRate;
                                    builder.callback = null;
                                    builder.text = lang;
                                    this.format = new MediaFormat2(builder);
                                    this.output.format(this.format);
                                }
                            }
                            // Frame size and block count sit at different bit positions for each
                            // of the four sync forms, chosen by the raw first byte.
                            int syncByte = header[0];
                            int size;
                            boolean is14Bit;
                            if (syncByte != -2) {
                                if (syncByte != -1) {
                                    if (syncByte != 31) {
                                        // A 14-bit field plus one; e.g. header[5]=0x01,
                                        // header[6]=0x00, header[7]=0x30 give (1 << 12) | 0 | 3 =
                                        // 4099, so size is 4100.
                                        size = (((header[5] & 3) << 12) | ((header[6] & 255) << 4) | ((header[7] & 240) >> 4)) + 1;
                                        is14Bit = false;
                                    } else {
                                        size = (((header[6] & 3) << 12) | ((header[7] & 255) << 4) | ((header[8] & 60) >> 2)) + 1;
                                        is14Bit = true;
                                    }
                                } else {
                                    size = (((header[7] & 3) << 12) | ((header[6] & 255) << 4) | ((header[9] & 60) >> 2)) + 1;
                                    is14Bit = true;
                                }
                            } else {
                                size = (((header[4] & 3) << 12) | ((header[7] & 255) << 4) | ((header[6] & 240) >> 4)) + 1;
                                is14Bit = false;
                            }
                            // The two 14-bit forms are scaled by 16/14, so a parsed 2800 becomes
                            // 3200.
                            if (is14Bit) {
                                size = (size * 16) / 14;
                            }
                            this.frameSize = size;
                            // A 7-bit field plus one, times 32, turned into microseconds at the
                            // stored format's rate; e.g. a field of 15 gives 512, which at 48000
                            // Hz is 10666. The first header's rate is used even when this header
                            // differs.
                            this.sampleDurationUs = (int) ((((syncByte != -2 ? syncByte != -1 ? syncByte != 31 ? ((header[4] & 1) << 6) | ((header[5] & 252) >> 2) : ((header[5] & 7) << 4) | ((header[6] & 60) >> 2) : ((header[4] & 7) << 4) | ((header[7] & 60) >> 2) : ((header[5] & 1) << 6) | ((header[4] & 252) >> 2)) + 1) * 32) * 1000000L / this.format.sampleRate);
                            // The raw header, not the swapped or repacked copy, is written first,
                            // so the frame reaches the output as received.
                            this.headerScratch.setPosition(0);
                            this.output.sampleData(18, this.headerScratch);
                            // bytesRead stays at 18 so state 2 copies only the rest of the frame.
                            this.state = 2;
                        }
                    }
                } else {
                    while (true) {
                        int available = data.limit - data.position;
                        if (available > 0) {
                            // Shifts in one byte at a time; the int keeps only the last four.
                            this.syncBytes = (this.syncBytes << 8) | data.readUnsignedByte();
                            int sync = this.syncBytes;
                            // A match against one of the four sync patterns puts its top byte in
                            // header[0], which later selects the parsing branch.
                            if (sync == 2147385345 || sync == -25230976 || sync == 536864768 || sync == -14745368) {
                                byte[] header = this.headerScratch.data;
                                header[0] = (byte) ((sync >> 24) & 255);
                                header[1] = (byte) ((sync >> 16) & 255);
                                header[2] = (byte) ((sync >> 8) & 255);
                                header[3] = (byte) (sync & 255);
                                // The sync word counts as the first 4 of the 18 header bytes.
                                this.bytesRead = 4;
                                // Cleared so old bytes cannot form a false match when scanning
                                // resumes after this frame.
                                this.syncBytes = 0;
                                this.state = 1;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else {
                return;
            }
        }
    }
}
