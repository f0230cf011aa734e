/*
 * Presents an ExtractorInput as if it began at offset: getLength, getPosition and getPeekPosition
 * subtract offset from the inner values. Every read, peek and skip passes straight through
 * unchanged, so only the reported positions differ. BrataVioExtractor uses it to let the MP4
 * extractor see positions relative to the video start.
 */
package app.bratavio;

import ApiNotifier.TrackRegistry;

import extractor.BufferedExtractorInput;
import extractor.ExtractorInput;

import java.io.IOException;

public final class OffsetExtractorInput implements ExtractorInput {
    public final ExtractorInput inner;
    public final long offset;

    /**
     * The inner input must already be at or past offset, checked through
     * TrackRegistry.checkArgument, so the relative position is not negative at construction.
     */
    public OffsetExtractorInput(BufferedExtractorInput bufferedExtractorInput, long offset) {
        this.inner = bufferedExtractorInput;
        TrackRegistry.checkArgument(bufferedExtractorInput.position >= offset);
        this.offset = offset;
    }

    @Override
    public final long getLength() {
        return this.inner.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        // Example: offset 700 and inner position 750 give 50.
        return this.inner.getPosition() - this.offset;
    }

    @Override
    public final long getPeekPosition() {
        return this.inner.getPeekPosition() - this.offset;
    }

    @Override
    public final void skipFully(int i) throws IOException {
        this.inner.skipFully(i);
    }

    @Override
    public final void resetPeekPosition() {
        this.inner.resetPeekPosition();
    }

    @Override
    public final boolean readFullyAllowEnd(byte[] buffer, int i, int i2, boolean z) throws IOException {
        return this.inner.readFullyAllowEnd(buffer, i, i2, z);
    }

    @Override
    public final void skipBytes(int i) throws IOException {
        this.inner.skipBytes(i);
    }

    @Override
    public final void peekFullyAt(int i, int i2, byte[] buffer) throws IOException {
        this.inner.peekFullyAt(i, i2, buffer);
    }

    @Override
    public final boolean peekFullyAllowEnd(byte[] buffer, int i, int i2, boolean z) throws IOException {
        return this.inner.peekFullyAllowEnd(buffer, i, i2, z);
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        return this.inner.read(buffer, i, i2);
    }

    @Override
    public final void readFully(byte[] buffer, int i, int i2) throws IOException {
        this.inner.readFully(buffer, i, i2);
    }
}
