/*
 * Extracts frames from a raw sync-word stream. readChunk sniffs the format by skipping ID3 tags
 * and requiring four consecutive sync-word frames. read then feeds fixed-size chunks into an
 * Ac3Reader. The started flag makes the first read after construction or a seek signal a seek
 * point to the reader before consuming data.
 */
package app.ads4;

import extractor.PlaybackPosition;
import extractor.PositionHolder;

import extractor.ExtractorInput;

import java.io.IOException;

public final class FrameExtractor implements MediaExtractor {
    public final Ac3Reader frameReader = new Ac3Reader(null);
    /**
     * Reusable buffer of 2786 bytes. Each read fills at most this much.
     */
    public final ByteReader scratch = new ByteReader(2786);
    /**
     * False until the first read after construction or a seek.
     */
    public boolean started;

    /**
     * Creates the reader's tracks first, then releases the scheduler and submits a fixed timestamp
     * position.
     */
    @Override
    public final void setListener(RenderScheduler renderScheduler) {
        this.frameReader.createTracks(renderScheduler, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        renderScheduler.release();
        renderScheduler.submit(new PlaybackPosition.FixedTimestamp(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // Reads up to 2786 bytes straight into the scratch array. -1 means the input has ended.
        int read = ((BufferedExtractorInput) extractorInput).read(0, 2786, scratch.data);
        if (read == -1) {
            return -1;
        }
        // Rewinds the buffer and caps it at the bytes actually read, so stale bytes from an
        // earlier, longer read are never consumed.
        scratch.setPosition(0);
        scratch.setLimit(read);
        // The seek point is given at time 0 once per run of reads. seek clears the flag so it is
        // sent again.
        if (!started) {
            frameReader.onSeekPoint(4, 0L);
            started = true;
        }
        frameReader.consume(scratch);
        return 0;
    }

    /**
     * Both position arguments are ignored. Only the reader and the started flag are reset.
     */
    @Override
    public final void seek(long position, long timeUs) {
        started = false;
        frameReader.seek();
    }

    /**
     * Returns true only after finding four frames in a row that each begin with the sync word
     * 2935. Returns false if no sync word appears within 8192 bytes past the ID3 tags, or if a
     * frame size cannot be found.
     */
    @Override
    public final boolean readChunk(BufferedExtractorInput bufferedExtractorInput) throws IOException {
        ByteReader parsableByteArray = new ByteReader(10);
        int startPosition = 0;
        // Skip leading ID3 tags (4801587 is "ID3" read as a 24-bit value).
        while (true) {
            bufferedExtractorInput.peekFully(parsableByteArray.data, 0, 10, false);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flag bytes, 3 to 5, so the size is read from bytes 6 to 9.
            parsableByteArray.skipBytes(3);
            int tagSize = parsableByteArray.readSynchSafeInt();
            // Each tag adds its 10-byte header plus body, e.g. a body of 100 moves the start to
            // 110.
            startPosition += tagSize + 10;
            bufferedExtractorInput.ensureSpaceForPeek(tagSize, false);
        }
        // Restarts peeking at the stream start, then advances past all tags found.
        bufferedExtractorInput.resetPeekPosition();
        bufferedExtractorInput.ensureSpaceForPeek(startPosition, false);
        int searchPosition = startPosition;
        int syncCount = 0;
        // Look for four consecutive frames starting with the sync word, within 8192 bytes.
        while (true) {
            bufferedExtractorInput.peekFully(parsableByteArray.data, 0, 6, false);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedShort() == 2935) {
                syncCount++;
                if (syncCount >= 4) {
                    return true;
                }
                int frameSize;
                byte[] header = parsableByteArray.data;
                if (header.length < 6) {
                    frameSize = -1;
                } else {
                    // If the value in the top five bits of byte 5 is above 10, the size comes from
                    // 11 bits of bytes 2 and 3 plus one, then doubled. For example, 0 and 255 give
                    // 256, so 512 bytes.
                    if (((header[5] & 248) >> 3) > 10) {
                        frameSize = ((header[3] & 255) | ((header[2] & 7) << 8)) + 1;
                        frameSize += frameSize;
                    } else {
                        byte sizeCode = header[4];
                        // Otherwise the size comes from byte 4: its top two bits and its low six
                        // bits.
                        frameSize = Mp3Util.getFrameLength((sizeCode & 192) >> 6, sizeCode & 63);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six bytes are already peeked, so this skips the rest of the frame to reach the
                // next header.
                bufferedExtractorInput.ensureSpaceForPeek(frameSize - 6, false);
            } else {
                // A mismatch restarts at the start position plus one more byte and resets the
                // frame count, so the four frames must be consecutive.
                bufferedExtractorInput.resetPeekPosition();
                searchPosition++;
                if (searchPosition - startPosition < 8192) {
                    bufferedExtractorInput.ensureSpaceForPeek(searchPosition, false);
                    syncCount = 0;
                } else {
                    return false;
                }
            }
        }
    }
}
