/*
 * A growable circular queue of ints whose capacity is a power of two, starting at 16, so indices
 * wrap with a bitmask instead of a modulo.
 */
package app.ads4;

public final class IntRingBuffer {
    public int[] elements = new int[16];
    public int mask;
    public int head;
    public int tail;
    public int count;

    public IntRingBuffer() {
        mask = this.elements.length - 1;
        head = 0;
        // tail starts at -1 so the first push advances it to index 0.
        tail = -1;
        count = 0;
    }

    public final void push(int i) {
        if (this.count == this.elements.length) {
            // A full buffer doubles; the two copies unroll the wrapped contents so the oldest
            // element lands at index 0, e.g. head 5 of 16 copies elements 5..15, then 0..4.
            int length = this.elements.length + this.elements.length;
            // Doubling past Integer.MAX_VALUE overflows to a negative length, which is rejected
            // here.
            if (length < 0) {
                throw new IllegalStateException();
            }
            int[] iArr = new int[length];
            int length2 = this.elements.length - this.head;
            System.arraycopy(this.elements, this.head, iArr, 0, length2);
            System.arraycopy(this.elements, 0, iArr, length2, this.head);
            this.elements = iArr;
            this.mask = this.elements.length - 1;
            this.head = 0;
            this.tail = this.count - 1;
        }
        this.tail = (this.tail + 1) & this.mask;
        this.elements[this.tail] = i;
        this.count++;
    }
}
