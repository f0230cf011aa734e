/*
 * Supplies the splitting strategy for a splitter: the iterator it returns finds each separator one
 * character at a time through the matcher.
 */
package app.ads4;

import java.util.Iterator;

/** Splits at each character the matcher matches; the separators are dropped. */
public final class ModuleSourceConfig implements AdSource {
    public final CharMatcherBase matcher;

    public ModuleSourceConfig(CharMatcherBase matcher) {
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator(AdSourceHolder splitter, CharSequence toSplit) {
        return new SplittingIterator(splitter, toSplit) {
            @Override
            public int separatorStart(int start) {
                // Scans from start for the first matching character; -1 reports that no separator
                // remains.
                for (int i = start; i < input.length(); i++) {
                    if (matcher.matches(input.charAt(i))) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                // Each separator is one character wide, so the next piece begins right after the
                // matched character.
                return separatorPosition + 1;
            }
        };
    }
}
