/*
 * Immutable pair of two non-null strings with value equality.
 */
package app.ads4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds two Strings as a pair.
 */
public final class StringPair {
  @NonNull public final String first;
  @NonNull public final String second;

  public StringPair(@NonNull String first, @NonNull String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StringPair)) {
      return false;
    }
    StringPair that = (StringPair) o;
    // Compares field by field and relies on both fields being non-null, as declared.
    return this.first.equals(that.first) && this.second.equals(that.second);
  }

  @Override
  public final int hashCode() {
    // Hashes the concatenation, so ("ab","c") and ("a","bc") collide while staying consistent with
    // equals.
    return String.valueOf(first).concat(String.valueOf(second)).hashCode();
  }
}
