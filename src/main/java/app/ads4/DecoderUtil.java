package app.ads4;

import java.util.regex.Pattern;

/** The player's codec helpers: the pattern a codec profile string is parsed with (an optional non-digit, then the number). */
public final class DecoderUtil {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");

    private DecoderUtil() {
    }
}
