package app.measurement3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields each index of the source string as a StringValue holding its decimal text. For example,
 * "ab" gives "0" and then "1".
 */
public final class StringIndexIterator implements Iterator {
    public final StringValue source;
    public int position;

    @Override
    public final boolean hasNext() {
        StringValue signInClient = this.source;
        return this.position < signInClient.value.length();
    }

    @Override
    public final Object next() {
        StringValue signInClient = this.source;
        int current = this.position;
        // The length is read again on every call, so the bound follows the current value.
        if (current >= signInClient.value.length()) {
            throw new NoSuchElementException();
        }
        this.position = current + 1;
        return new StringValue(String.valueOf(current));
    }

    public StringIndexIterator(StringValue signInClient) {
        this.source = signInClient;
        this.position = 0;
    }
}
