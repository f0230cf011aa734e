/*
 * Turns an iterator over map entries into one over their values by returning each entry's
 * getValue. An element that is not a Map.Entry throws ClassCastException.
 */
package app.ads4;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIterator {
    public ValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object value) {
        return ((Map.Entry) value).getValue();
    }
}
