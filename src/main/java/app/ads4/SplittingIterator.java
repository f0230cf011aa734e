/*
 * Lazily splits a character sequence into string parts, with subclasses supplying where each
 * separator starts and ends. hasNext computes the next part and caches it, and next hands the part
 * out and resets the state, so repeated hasNext calls do not advance. A limit caps the number of
 * parts, and the last allowed part takes the rest of the input.
 */
package app.ads4;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class SplittingIterator implements Iterator {
    @CheckForNull
    public String nextValue;

    // 1: value ready, 2: not yet computed, 3: done, 4: computing
    public int state = 2;
    public int position;
    public int limit;
    public final CharSequence input;

    /**
     * Given the start of a separator, returns the index just past it, where the next part begins.
     */
    public abstract int separatorEnd(int i);

    /**
     * Returns the index of the next separator at or after the given position, or -1 when none
     * remains.
     */
    public abstract int separatorStart(int i);

    public SplittingIterator(AdSourceHolder source, CharSequence charSequence) {
        source.getClass();
        limit = Integer.MAX_VALUE;
        position = 0;
        input = charSequence;
    }

    public final boolean computeNext() {
        int currentState = state;
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        String value = null;
        if (currentState == 0) {
            throw null;
        }
        if (currentState == 1) {
            return true;
        }
        if (currentState == 3) {
            return false;
        }
        // Setting the computing state first means a reentrant call from a subclass hook throws
        // IllegalStateException instead of recursing.
        state = 4;
        int start = position;
        while (true) {
            int current = position;
            if (current == -1) {
                state = 3;
                break;
            }
            // With a comma splitter on "a,b", the separator is found at 1 and ends at 2, giving
            // "a". From 2 no separator is found, so the part runs to length 3, giving "b" and
            // setting position to -1. The next call then marks the iterator done.
            int end = separatorStart(current);
            int next;
            if (end == -1) {
                end = input.length();
                position = -1;
                next = -1;
            } else {
                next = separatorEnd(end);
                position = next;
            }
            if (next == start) {
                // empty separator match: step one character past it
                next++;
                position = next;
                if (next > input.length()) {
                    position = -1;
                }
                continue;
            }
            if (start < end) {
                input.charAt(start);
            }
            if (start < end) {
                input.charAt(end - 1);
            }
            int remaining = limit;
            // With limit 1 this part takes everything up to the end; otherwise one use is spent.
            // The default Integer.MAX_VALUE leaves the count effectively unlimited.
            if (remaining == 1) {
                // last allowed part takes the rest of the input
                end = input.length();
                position = -1;
                if (end > start) {
                    input.charAt(end - 1);
                }
            } else {
                limit = remaining - 1;
            }
            value = input.subSequence(start, end).toString();
            break;
        }
        nextValue = value;
        if (state != 3) {
            state = 1;
            return true;
        }
        return false;
    }

    public final Object takeNext() {
        if (computeNext()) {
            state = 2;
            String str = nextValue;
            nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }
}
