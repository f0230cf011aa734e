package iteration;

import java.util.Iterator;

/** An iterator over int values that hands each out unboxed through nextInt(). */
public abstract class PendingTaskHolder implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
