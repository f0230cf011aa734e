/*
 * Immutable set of format groups that answers whether a given type id is supported; equality and
 * hashing delegate to the copied collection.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class FormatSupport {
  public static final FormatSupport EMPTY = new FormatSupport(ImmutableCollection.EMPTY);
  public final ImmutableCollection groups;

  public FormatSupport(ImmutableCollection formatSet) {
    this.groups = ImmutableCollection.copyOf(formatSet);
  }

  /**
   * Returns true when some group has the given spec id and at least one true flag; a group with
   * all-false or empty flags never matches. For example, flags {false, true} with spec id 3 makes
   * containsType(3) true.
   */
  public final boolean containsType(int i) {
    for (int i2 = 0; i2 < this.groups.size(); i2++) {
      CacheKey2 group = (CacheKey2) this.groups.get(i2);
      boolean[] flags = group.flags;
      int length = flags.length;
      int j = 0;
      int found = 0;
      while (true) {
        if (j >= length) {
          break;
        } else if (flags[j]) {
          found = 1;
          break;
        } else {
          j++;
        }
      }
      if (found != 0 && group.spec.id == i) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    return obj != null && FormatSupport.class == obj.getClass() && this.groups.equals(((FormatSupport) obj).groups);
  }

  @Override
  public final int hashCode() {
    return this.groups.hashCode();
  }
}
