/*
 * Adapts one wrapped object in one of two ways, chosen by the constructor. Wrapping a buffered
 * extractor input, it forwards reads, peeks and skips unchanged but reports positions and length
 * relative to startOffset. Wrapping an offline signal store, apply takes a SQLiteDatabase and may
 * store a message carrying startOffset. Every method casts input to the type it needs, so calling
 * a method meant for the other wrapped type throws ClassCastException.
 */
package app.ads4;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.zzg;

import java.io.IOException;

public final class OffsetStreamReader implements ThrowingFunction, ExtractorInput {
    public final long startOffset;
    public final Object input;

    public OffsetStreamReader(BufferedExtractorInput input, long startOffset) {
        this.input = input;
        // Requires the wrapped input to be at or past startOffset already, so the relative read
        // position starts out non-negative.
        Preconditions.checkArgument(input.position >= startOffset);
        this.startOffset = startOffset;
    }

    public OffsetStreamReader(OfflineSignalStore input, long startOffset) {
        this.input = input;
        this.startOffset = startOffset;
    }

    @Override
    public final long getReadPosition() {
        // Wrapped read position 1000 with startOffset 200 reports 200 less, as 800.
        return ((ExtractorInput) input).getReadPosition() - startOffset;
    }

    @Override
    public final long getPeekPosition() {
        return ((ExtractorInput) input).getPeekPosition() - startOffset;
    }

    @Override
    public final long getLength() {
        return ((ExtractorInput) input).getLength() - startOffset;
    }

    @Override
    public final Object apply(Object o) {
        HelperHolder holder = (OfflineSignalStore) this.input;
        long startOffset = this.startOffset;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // Writes only when zzP returns false; either way the result is null.
        if (!((zzg) holder.helper).zzP()) {
            MessageBuilder builder = SignalDataMessage.newBuilder();
            // The builder is made mutable before the last-update field is set on its instance.
            builder.ensureMutable();
            SignalDataMessage.setLastUpdate((SignalDataMessage) builder.instance, startOffset);
            byte[] bytes = ((SignalDataMessage) builder.build()).toByteArray();
            // The table is ensured before the insert so the record has somewhere to go.
            OfflineSignalTables.ensureTable(database, false, false);
            OfflineSignalTables.insertRecord(database, startOffset, bytes);
        }
        return null;
    }

    @Override
    public final int read(int offset, int length, byte[] destBuffer)
            throws IOException {
        // Data calls pass offsets through unshifted; only position queries are relative.
        return ((ExtractorInput) input).read(offset, length, destBuffer);
    }

    @Override
    public final boolean readFullyOrEnd(
            byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return ((ExtractorInput) input).readFullyOrEnd(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void skipFully(int length) throws IOException {
        ((BufferedExtractorInput) input).skipFully(length, false);
    }

    @Override
    public final boolean peekFullyOrEnd(
            byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return ((ExtractorInput) input).peekFullyOrEnd(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void resetPeekPosition() {
        ((ExtractorInput) input).resetPeekPosition();
    }

    /**
     * Forwards with allowEndOfInput false, so reaching the end is not accepted as a result.
     */
    @Override
    public final void peekFully(int offset, int length, byte[] destBuffer)
            throws IOException {
        ((BufferedExtractorInput) input).peekFullyOrEnd(destBuffer, offset, length, false);
    }

    @Override
    public final void readFully(int offset, int length, byte[] destBuffer)
            throws IOException {
        ((BufferedExtractorInput) input).readFullyOrEnd(destBuffer, offset, length, false);
    }

    @Override
    public final void skipBuffered(int maxBytes) throws IOException {
        ((BufferedExtractorInput) input).advance(maxBytes);
    }
}
