/*
 * Value object for a keyset's annotations, entry list and an optional primary key id, with
 * equality and hashing built from those fields.
 */
package app.ads4;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public final class KeysetInfo {

    public final Annotations annotations;

    @Nullable
    public final Integer primaryKeyId;
    public final List entries;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeysetInfo)) {
            return false;
        }
        KeysetInfo other = (KeysetInfo) obj;
        if (this.annotations.equals(other.annotations) && this.entries.equals(other.entries)) {
            Integer id1 = this.primaryKeyId;
            Integer id2 = other.primaryKeyId;
            // References are compared first, so two null ids or the same Integer object count as
            // equal. Otherwise the ids match only when this id is non-null and equals the other.
            if (id1 != id2) {
                return id1 != null && id1.equals(id2);
            }
            return true;
        }
        return false;
    }

    public KeysetInfo(final Annotations annotations, final List entries, final Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final int hashCode() {
        // primaryKeyId is left out of the hash. This still agrees with equals, because equal
        // objects always have equal annotations and entries.
        return Arrays.hashCode(new Object[]{this.annotations, this.entries});
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", new Object[]{this.annotations, this.entries, this.primaryKeyId});
    }
}
