/*
 * Immutable record of a tag, type, key, value, flags, a start and end time, a priority and a
 * count, compared by value across all nine fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Value object that is equal to another only when all of its fields are equal.
 */
public final class CacheKey3 {

  public final @Nullable
  Object tag;
  public final int type;
  public final @Nullable
  AdRequestConfig3 key;
  public final int flags;
  public final @Nullable Object value;
  public final long startTime;
  public final long endTime;

  public final int priority;

  public final int count;

  public CacheKey3(@Nullable Object tag, int type, @Nullable AdRequestConfig3 key, @Nullable Object value, int flags, long startTime, long endTime, int priority, int count) {
    this.tag = tag;
    this.type = type;
    this.key = key;
    this.value = value;
    this.flags = flags;
    this.startTime = startTime;
    this.endTime = endTime;
    this.priority = priority;
    this.count = count;
  }

  // AutoValue-like equals and hashCode.

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CacheKey3 other = (CacheKey3) o;

    // Primitive fields are compared with ==, and the three nullable references are compared
    // through AdUtils.equalsNullable.
    return type == other.type
        && flags == other.flags
        && startTime == other.startTime
        && endTime == other.endTime
        && priority == other.priority
        && count == other.count
        && AdUtils.equalsNullable(tag, other.tag)
        && AdUtils.equalsNullable(value, other.value)
        && AdUtils.equalsNullable(key, other.key);
  }

  @Override
  public final int hashCode() {
    // All nine fields are hashed, with the primitives boxed and a null field contributing 0;
    // adding or removing a field means changing equals and hashCode together.
    return Arrays.hashCode(new Object[]{tag, type, key, value, flags, startTime, endTime, priority, count});
  }
}
