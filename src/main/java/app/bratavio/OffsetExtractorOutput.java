/*
 * Wraps an ExtractorOutput so that a seek map from an inner extractor reports byte positions
 * shifted by offset, while tracks and endTracks go to the delegate unchanged. It pairs with
 * OffsetExtractorInput, turning relative positions back into absolute ones.
 */
package app.bratavio;

import extractor.ExtractorOutput;
import extractor.PlaybackPosition;
import extractor.SeekPoint;
import extractor.TrackOutput;

public final class OffsetExtractorOutput implements ExtractorOutput {
    public final long offset;
    public final ExtractorOutput delegate;

    public OffsetExtractorOutput(long offset, ExtractorOutput extractorOutput) {
        this.offset = offset;
        this.delegate = extractorOutput;
    }

    @Override
    public final void setSeekMap(final PlaybackPosition playbackPosition) {
        // Both seek points get offset added, while times, seekability and duration pass through:
        // an inner point at 120 with offset 700 becomes 820.
        this.delegate.setSeekMap(new PlaybackPosition() {
            @Override
            public final SeekPoints getSeekPoints(long timeUs) {
                SeekPoints seekPoints = playbackPosition.getSeekPoints(timeUs);
                long offset = OffsetExtractorOutput.this.offset;
                SeekPoint first = seekPoints.first;
                SeekPoint second = seekPoints.second;
                return new SeekPoints(new SeekPoint(first.timeUs, first.position + offset),
                        new SeekPoint(second.timeUs, second.position + offset));
            }

            @Override
            public final boolean isSeekable() {
                return playbackPosition.isSeekable();
            }

            @Override
            public final long getDurationUs() {
                return playbackPosition.getDurationUs();
            }
        });
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return this.delegate.track(i, i2);
    }
}
