/*
 * Extracts a JPEG photo that has an MP4 video appended after it. read walks the JPEG marker
 * segments until an APP1 segment yields a description of the file's items, and finds the video
 * bytes by measuring back from the end of the input. It then hands those bytes to an MP4 extractor
 * through OffsetExtractorInput and OffsetExtractorOutput, which shift positions by mp4Offset.
 * currentState moves read forward one step per call, and sniff, read and readShort all reuse the
 * scratch buffer. init must run before read, because finishExtraction and outputJpegTrack write to
 * extractorOutput; without a located video only an image/jpeg track is emitted.
 */
package app.bratavio;

import app.ads4.ByteReader;

import common.Logger;

import extractor.BufferedExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PlaybackPosition;
import extractor.PositionHolder;
import extractor.TrackOutput;

import androidx.annotation.Nullable;

import format.Format;
import format.ParserException;

import java.io.IOException;
import java.util.Objects;

import metadata.MetadataEntries;

import motionmetadata.BrataVioMetadata;

import mp4.ApiClientBase;

import org.xmlpull.v1.XmlPullParserException;

public final class BrataVioExtractor implements Extractor {
    private static final int MARKER_APP1 = 65505;
    private static final int MARKER_EOI = 65497;
    private static final int MARKER_SOI = 65496;
    private static final int MARKER_SOS = 65498;
    private static final int MARKER_UNSUPPORTED = 65281;
    private static final int STATE_READING_MARKER = 0;
    private static final int STATE_READING_SEGMENT_LENGTH = 1;
    private static final int STATE_READING_SEGMENT_METADATA = 2;
    private static final int STATE_READING_VIDEO_HEADER = 4;
    private static final int STATE_READING_VIDEO_DATA = 5;
    private static final int STATE_TRAILING_DATA = 6;
    public int currentState; // See STATE_ fields.
    public ExtractorInput extractorInput;
    public ExtractorOutput extractorOutput;
    public OffsetExtractorInput jpegInput;
    @Nullable
    public BrataVioMetadata brataVioMetadata;
    @Nullable
    public ApiClientBase mp4Extractor;
    public int segmentLength; // Excludes the two bytes of the length field.
    public int segmentMarker; // See MARKER_ fields.
    /**
     * Six bytes is the largest read through scratch, the header check in sniff; every other use
     * resets it to two.
     */
    public final ByteReader scratch = new ByteReader(6);
    /**
     * -1 means no video position has been found; it is set only from parsed metadata, and the
     * MARKER_SOS branch tests it to choose between reading the video and finishing.
     */
    public long mp4Offset = -1;

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        BufferedExtractorInput bufferedExtractorInput = (BufferedExtractorInput) extractorInput;
        if (readShort(bufferedExtractorInput) != MARKER_SOI) {
            return false;
        }
        int readShort = readShort(bufferedExtractorInput);
        this.segmentMarker = readShort;
        // Skips an APP0 segment.
        if (readShort == 65504) {
            ByteReader scratch = this.scratch;
            scratch.reset(2);
            bufferedExtractorInput.peekFullyAllowEnd(scratch.data, 0, 2, false);
            // The length field counts its own two bytes, so 2 is subtracted: a stored length of 16
            // advances 14 bytes past the field.
            bufferedExtractorInput.advancePeekPosition(scratch.readUnsignedShort() - 2, false);
            this.segmentMarker = readShort(bufferedExtractorInput);
        }
        if (this.segmentMarker != MARKER_APP1) {
            return false;
        }
        // Steps over the APP1 length field to reach its payload.
        bufferedExtractorInput.advancePeekPosition(2, false);
        ByteReader header = this.scratch;
        header.reset(6);
        bufferedExtractorInput.peekFullyAllowEnd(header.data, 0, 6, false);
        if (header.readUnsignedInt() == 1165519206L && header.readUnsignedShort() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        int state = this.currentState;
        if (state != STATE_READING_MARKER) {
            if (state != STATE_READING_SEGMENT_LENGTH) {
                if (state != STATE_READING_SEGMENT_METADATA) {
                    if (state != STATE_READING_VIDEO_HEADER) {
                        if (state != STATE_READING_VIDEO_DATA) {
                            if (state != STATE_TRAILING_DATA) {
                                throw new IllegalStateException();
                            }
                            return -1;
                        }
                        // When read is given a different input object, the offset wrapper is
                        // rebuilt around it; its constructor requires that input to be at or past
                        // mp4Offset.
                        if (this.jpegInput == null || extractorInput != this.extractorInput) {
                            this.extractorInput = extractorInput;
                            this.jpegInput = new OffsetExtractorInput((BufferedExtractorInput) extractorInput, this.mp4Offset);
                        }
                        int result = this.mp4Extractor.read(this.jpegInput, positionHolder);
                        // The inner extractor works in positions relative to the video start, so a
                        // seek request is shifted back to absolute: a requested 120 with mp4Offset
                        // 700 becomes 820.
                        if (result == 1) {
                            positionHolder.position += this.mp4Offset;
                        }
                        return result;
                    }
                    BufferedExtractorInput bufferedInput = (BufferedExtractorInput) extractorInput;
                    long position = bufferedInput.position;
                    long mp4Offset = this.mp4Offset;
                    // Video headers are read only from the video start; otherwise a seek to
                    // mp4Offset is requested and this state runs again once the input is there.
                    if (position != mp4Offset) {
                        positionHolder.position = mp4Offset;
                        return 1;
                    }
                    // No byte at mp4Offset means there is no video data, so only the JPEG track is
                    // output.
                    if (!bufferedInput.peekFullyAllowEnd(this.scratch.data, 0, 1, true)) {
                        finishExtraction();
                    } else {
                        // Clears the one-byte peek above so the sniff starts from the video's
                        // first byte.
                        bufferedInput.peekPosition = 0;
                        if (this.mp4Extractor == null) {
                            // Created once and reused; a seek to position 0 drops it.
                            this.mp4Extractor = new ApiClientBase();
                        }
                        OffsetExtractorInput offsetInput = this.jpegInput = new OffsetExtractorInput(bufferedInput, this.mp4Offset);
                        if (this.mp4Extractor.sniff(offsetInput)) {
                            // Wrapping the output shifts the inner extractor's seek map by
                            // mp4Offset, matching the shift applied to its input.
                            this.mp4Extractor.output = new OffsetExtractorOutput(this.mp4Offset, Objects.requireNonNull(this.extractorOutput));
                            // brataVioMetadata is non-null here, because mp4Offset is only ever
                            // set together with it.
                            outputJpegTrack(Objects.requireNonNull(this.brataVioMetadata));
                            this.currentState = STATE_READING_VIDEO_DATA;
                        } else {
                            finishExtraction();
                        }
                    }
                    return 0;
                }
                // Only APP1 payloads are read into memory; other segments are skipped by their
                // length.
                if (this.segmentMarker == MARKER_APP1) {
                    ByteReader segment = new ByteReader(this.segmentLength);
                    BufferedExtractorInput bufferedInput = (BufferedExtractorInput) extractorInput;
                    bufferedInput.readFullyAllowEnd(segment.data, 0, this.segmentLength, false);
                    // Parsing is retried on each matching APP1 until one produces metadata,
                    // because a null result leaves brataVioMetadata null.
                    if (this.brataVioMetadata == null && "http://ns.adobe.com/xap/1.0/".equals(segment.readString())) {
                        String xmp = segment.readString();
                        if (xmp != null) {
                            // The input's total length is where the backward walk begins; when it
                            // is unknown (-1) no metadata is built.
                            long itemStart = bufferedInput.length;
                            BrataVioMetadata metadata = null;
                            if (itemStart != -1L) {
                                BrataVioDescription description;
                                try {
                                    description = BrataVioXmpParser.parse(xmp);
                                } catch (XmlPullParserException | ParserException | NumberFormatException e) {
                                    Logger.warn();
                                    description = null;
                                }
                                // Item 0 is taken as the photo, so at least one further item is
                                // needed to hold a video.
                                if (description != null && description.items.size() >= 2) {
                                    // Example: input length 1000, item 0 with padding 0 and a
                                    // video/mp4 item of length 300. At i=1 the item spans 700 to
                                    // 1000, giving videoStart 700 and videoLength 300; at i=0 the
                                    // photo spans 0 to 700.
                                    long photoStart = -1L;
                                    long photoEnd = -1L;
                                    long videoStart = -1L;
                                    long videoLength = -1L;
                                    boolean hasVideo = false;
                                    // Walks the container items backwards from the end of the input.
                                    for (int i = description.items.size() - 1; i >= 0; i--) {
                                        BrataVioDescription.ContainerItem item = description.items.get(i);
                                        hasVideo |= "video/mp4".equals(item.mime);
                                        long itemEnd;
                                        // Item 0 always starts at byte 0 and ends at the following
                                        // item's start minus its padding; other items end where
                                        // the following item starts and begin length bytes
                                        // earlier.
                                        if (i == 0) {
                                            itemEnd = itemStart - item.padding;
                                            itemStart = 0L;
                                        } else {
                                            long previousStart = itemStart - item.length;
                                            itemEnd = itemStart;
                                            itemStart = previousStart;
                                        }
                                        // A zero-length video item leaves hasVideo set, so the
                                        // next earlier nonempty item is taken as the video region.
                                        if (hasVideo && itemStart != itemEnd) {
                                            videoLength = itemEnd - itemStart;
                                            videoStart = itemStart;
                                            hasVideo = false;
                                        }
                                        if (i == 0) {
                                            photoEnd = itemEnd;
                                            photoStart = itemStart;
                                        }
                                    }
                                    // Metadata is built only when both the video region and the
                                    // photo bounds were found; otherwise it stays null and the
                                    // video is never read.
                                    if (videoStart != -1L && videoLength != -1L && photoStart != -1L && photoEnd != -1L) {
                                        long mediaLength = description.mediaLength;
                                        metadata = new BrataVioMetadata(photoStart, photoEnd, mediaLength, videoStart, videoLength);
                                    }
                                }
                            }
                            this.brataVioMetadata = metadata;
                            if (metadata != null) {
                                // mp4Offset and brataVioMetadata are set together here, which the
                                // MARKER_SOS branch and the video header state rely on.
                                this.mp4Offset = metadata.videoStartPosition;
                            }
                        }
                    }
                } else {
                    ((BufferedExtractorInput) extractorInput).skipBytes(this.segmentLength);
                }
                this.currentState = STATE_READING_MARKER;
                return 0;
            }
            ByteReader scratch = this.scratch;
            scratch.reset(2);
            ((BufferedExtractorInput) extractorInput).readFullyAllowEnd(scratch.data, 0, 2, false);
            this.segmentLength = scratch.readUnsignedShort() - 2;
            this.currentState = STATE_READING_SEGMENT_METADATA;
            return 0;
        }
        ByteReader scratch = this.scratch;
        scratch.reset(2);
        ((BufferedExtractorInput) extractorInput).readFullyAllowEnd(scratch.data, 0, 2, false);
        int readUnsignedShort = scratch.readUnsignedShort();
        this.segmentMarker = readUnsignedShort;
        // MARKER_SOS ends the marker walk, so no marker after it is read; extraction jumps to the
        // video only if one was located.
        if (readUnsignedShort == MARKER_SOS) {
            if (this.mp4Offset != -1) {
                this.currentState = STATE_READING_VIDEO_HEADER;
            } else {
                finishExtraction();
            }
        } else if ((readUnsignedShort < 65488 || readUnsignedShort > MARKER_EOI) && readUnsignedShort != MARKER_UNSUPPORTED) {
            this.currentState = STATE_READING_SEGMENT_LENGTH;
        }
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts the marker walk and forces a new MP4 extractor; other seeks are
        // forwarded only while video data is being read and are ignored otherwise.
        if (position == 0) {
            this.currentState = STATE_READING_MARKER;
            this.mp4Extractor = null;
        } else if (this.currentState == STATE_READING_VIDEO_DATA) {
            this.mp4Extractor.seek(position, timeUs);
        }
    }

    @Override
    public final void release() {
        // Nothing to release.
    }

    /**
     * Emits the JPEG track without metadata, closes the track list and sets a seek map fixed at
     * one timestamp, after which read reports the end.
     */
    public final void finishExtraction() {
        outputJpegTrack();
        this.extractorOutput.endTracks();
        this.extractorOutput.setSeekMap(new PlaybackPosition.FixedTimestamp(-9223372036854775807L));
        this.currentState = STATE_TRAILING_DATA;
    }

    /**
     * Each call adds a track with the same fixed arguments, and the entries become the format's
     * metadata: the video path attaches brataVioMetadata, while finishExtraction attaches none.
     */
    public final void outputJpegTrack(MetadataEntries.Entry... entries) {
        TrackOutput track = this.extractorOutput.track(1024, 4);
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.sampleMimeType = "image/jpeg";
        formatBuilder.metadata = new MetadataEntries(entries);
        track.format(new Format(formatBuilder));
    }

    /**
     * Peeks rather than reads an unsigned 16-bit value through scratch, so it suits sniff and does
     * not advance the read position.
     */
    public final int readShort(BufferedExtractorInput bufferedExtractorInput) throws IOException {
        ByteReader scratch = this.scratch;
        scratch.reset(2);
        bufferedExtractorInput.peekFullyAllowEnd(scratch.data, 0, 2, false);
        return scratch.readUnsignedShort();
    }
}
