/*
 * Orders byte arrays by ascending length; subtracting two non-negative lengths cannot overflow.
 */
package app.ads4;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        return ((byte[]) obj1).length - ((byte[]) obj2).length;
    }
}
