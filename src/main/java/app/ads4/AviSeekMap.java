package app.ads4;

import extractor.PlaybackPosition;

/** An indexed AVI's seek map: of the tracks' key frames around a time, those that start earliest in the file. */
public final class AviSeekMap implements PlaybackPosition {
    public final AviExtractor extractor;
    public final long durationUs;

    public AviSeekMap(AviExtractor extractor, long durationUs) {
        this.extractor = extractor;
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        StreamTrack[] tracks = extractor.tracks;
        SeekPoints result = tracks[0].getSeekPoints(timeUs);
        for (int i = 1; i < tracks.length; i++) {
            SeekPoints points = tracks[i].getSeekPoints(timeUs);
            if (points.first.position < result.first.position) {
                result = points;
            }
        }
        return result;
    }
}
