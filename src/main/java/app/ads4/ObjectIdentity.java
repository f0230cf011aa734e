/*
 * Any call to equals or hashCode throws NullPointerException, from throw null.
 */
package app.ads4;

public final class ObjectIdentity {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
