/*
 * Map key that matches an object by reference identity, never by equals(), paired with an int
 * index.
 */
package app.measurement3;

public final class IdentityKey {
    public final int index;
    public final Object object;

    public IdentityKey(Object object, int i) {
        this.object = object;
        this.index = i;
    }

    @Override
    public final int hashCode() {
        // An identity hash of 3 with index 2 gives 3*65535+2 = 196607. Overflow just wraps, which
        // still yields a usable hash.
        return System.identityHashCode(this.object) * 65535 + this.index;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey)o;
        return this.object == other.object && this.index == other.index;
    }

}
