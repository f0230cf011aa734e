/*
 * Iterates a ScriptArray from index 0, returning each element by position through get and
 * advancing the index only after a successful read.
 */
package app.measurement3;

import java.util.Iterator;
import java.util.NoSuchElementException;


public final class ElementIterator implements Iterator {
    public final ScriptArray source;
    public int index;

    @Override
    public final boolean hasNext() {
        int i = this.index;
        ScriptArray scriptArray = this.source;
        // Length is read again on every call, so a change in the array's size during iteration is
        // seen.
        return i < scriptArray.length();
    }

    @Override
    public final Object next() {
        int i = this.index;
        ScriptArray scriptArray = this.source;
        if (i >= scriptArray.length()) {
            // Past the end it throws with the offending index, e.g. index 3 on a three-element
            // array.
            throw new NoSuchElementException(util.Strings.concat("Out of bounds index: ", String.valueOf(this.index)));
        }
        int i2 = this.index;
        this.index = i2 + 1;
        return scriptArray.get(i2);
    }

    public ElementIterator(ScriptArray scriptArray) {
        this.source = scriptArray;
        this.index = 0;
    }
}
