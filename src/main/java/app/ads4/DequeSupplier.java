/*
 * Creates a new empty deque on each get: an ArrayDeque for kind 0, a DefaultDeque for any other
 * kind.
 */
package app.ads4;

import java.util.ArrayDeque;

public final class DequeSupplier implements ObjectSupplier {
    public final int kind;

    public DequeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return kind == 0 ? new ArrayDeque() :  new DefaultDeque();
    }

}
