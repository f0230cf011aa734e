/*
 * Circular queue whose values sit in a 10-slot array, read starting at head.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class RingBuffer {

    public int head;

    public int size;

    public long[] keys = new long[10];

    public Object[] values = new Object[10];

    @Nullable
    public final Object poll() {
        Preconditions.checkState(this.size > 0);
        Object[] objArr = this.values;
        int i = this.head;
        Object obj = objArr[i];
        objArr[i] = null;
        this.head = (i + 1) % objArr.length;
        this.size--;
        return obj;
    }
}
