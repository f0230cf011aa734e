package app.ads4;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Filename filter that accepts a name only if the whole name matches a regex.
 */
public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    /**
     * getClass throws NullPointerException on a null pattern at construction.
     */
    public PatternFileFilter(Pattern pattern) {
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Uses matches, so a partial match is rejected, and the directory argument is ignored.
        return this.pattern.matcher(str).matches();
    }
}
