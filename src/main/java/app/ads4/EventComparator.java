/*
 * Sorts TimestampKey objects by codeSource, then by ascending timestamp.
 */
package app.ads4;

import java.util.Comparator;

// Orders by id first, then by timestamp.
public final class EventComparator implements Comparator {

    @Override
    public final int compare(Object one, Object two) {
        TimestampKey tk1 = (TimestampKey) one;
        TimestampKey tk2 = (TimestampKey) two;
        int result = tk1.codeSource - tk2.codeSource;
        if (result == 0) {
            long ts1 = tk1.timestamp;
            long ts2 = tk2.timestamp;
            // This is a three-way compare rather than a long subtraction narrowed to int. For
            // example, 5 against 9 gives -1.
            result = ts1 < ts2 ? -1 : (ts1 == ts2 ? 0 : 1);
        }
        return result;
    }

}
