/*
 * Key whose priority is fixed at Integer.MAX_VALUE. equals accepts only objects of exactly this
 * class, and both of its TextUtils checks compare null with null, so any two instances are equal.
 */
package app.ads4;

import android.text.TextUtils;

public final class PriorityKey {
    public final int priority;

    public PriorityKey() {
        this.priority = Integer.MAX_VALUE;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PriorityKey.class != obj.getClass()) {
            return false;
        }
        PriorityKey priorityKey = (PriorityKey) obj;
        if (TextUtils.equals(null, null) && TextUtils.equals(null, null)) {
            return true;
        }
        return false;
    }
}
