package app.ads4;

import java.util.ArrayList;

/**
 * Splits a line into words and hashes single words for RollingHasher.
 */
public final class TokenUtils {
    private TokenUtils() {
    }

    /**
     * The words of a line. Words are runs of letters and digits; with keepPunctuation they are
     * runs of anything but white space.
     */
    public static String[] tokenize(String line, boolean keepPunctuation) {
        ArrayList<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            boolean part = keepPunctuation ? !Character.isWhitespace(c) : Character.isLetterOrDigit(c);
            if (part) {
                word.append(c);
            } else if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words.toArray(new String[0]);
    }

    /** A word's hash: the same for the same word on every device (String.hashCode is specified). */
    public static int hash(String word) {
        return word.hashCode();
    }
}
