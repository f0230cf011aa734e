package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets that the text readers accept. */
public final class Charsets {
    /** LineReader splits lines on single bytes, so it reads US-ASCII. */
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
