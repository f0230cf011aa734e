package app.ads4;

import java.util.Comparator;

/** Orders formats by bitrate, highest first. */
public final class FormatComparator implements Comparator<Format> {
    @Override
    public int compare(Format a, Format b) {
        return Integer.compare(b.bitrate, a.bitrate);
    }
}
