/*
 * Holds a playback range as a start and an end, and parses range text. The first group is "now" or
 * a number of seconds, and the optional second group is the end. Seconds are multiplied by 1000,
 * so "1.5" becomes 1500. ZERO and a range with no end both use the unset sentinel as endUs.
 */
package app.rtsp.sdp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import format.ParserException;

public final class PlaybackRange {
    public static final PlaybackRange ZERO = new PlaybackRange(0, -9223372036854775807L);
    public static final Pattern PATTERN = Pattern.compile("");
    public final long startUs;
    public final long endUs;

    public PlaybackRange(long j, long j2) {
        this.startUs = j;
        this.endUs = j2;
    }

    public static PlaybackRange parse(String str) throws ParserException {
        long j;
        Matcher matcher = PATTERN.matcher(str);
        boolean matches = matcher.matches();
        if (!matches) {
            throw ParserException.create(str, null);
        }
        // A match without the start group is rejected.
        String str2 = matcher.group(1);
        if (str2 == null) {
            throw ParserException.create(str, null);
        }
        long j2 = 0;
        if (str2.equals("now")) {
            j = 0;
        } else {
            j = (long) (Float.parseFloat(str2) * 1000.0f);
        }
        String str3 = matcher.group(2);
        if (str3 != null) {
            boolean z = true;
            try {
                long parseFloat = (long) (Float.parseFloat(str3) * 1000.0f);
                // An end before the start is rejected, but only after the number has parsed. An
                // equal start and end is allowed.
                if (parseFloat < j) {
                    z = false;
                }
                j2 = parseFloat;
            } catch (NumberFormatException e) {
                throw ParserException.create(str3, e);
            }
            if (!z) {
                throw ParserException.create(str, null);
            }
        } else {
            j2 = -9223372036854775807L;
        }
        return new PlaybackRange(j, j2);
    }
}
