/*
 * ListenerKey.equals returns true for the same instance and false for objects that are not a
 * ListenerKey. For any other ListenerKey it throws NullPointerException, and hashCode always
 * throws it.
 */
package api.client.internal;

import androidx.annotation.Nullable;

public final class ListenerHolder<L> {

    public static final class ListenerKey<L> {

        @Override
        final public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof ListenerKey) {
                ((ListenerKey) object).getClass();
                throw null;
            }
            return false;
        }

        @Override
        final public int hashCode() {
            System.identityHashCode(null);
            throw null;
        }
    }
}
