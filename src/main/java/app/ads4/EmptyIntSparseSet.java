package app.ads4;

import android.util.SparseBooleanArray;

/** Collects event ids, starting empty, until build() hands them on as an IntSparseSet. */
public final class EmptyIntSparseSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();
    private boolean built;

    public final EmptyIntSparseSet add(int flag) {
        Checks.checkState(!this.built);
        this.flags.append(flag, true);
        return this;
    }

    public final IntSparseSet build() {
        Checks.checkState(!this.built);
        this.built = true;
        return new IntSparseSet(this.flags);
    }
}
