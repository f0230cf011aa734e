/*
 * Lets a java.util.function.Predicate over clipboard items stand where an androidx Predicate is
 * expected. test forwards each item to the wrapped function, and and, or and negate hand this
 * adapter to PredicateUtil, so every combined predicate still reaches the wrapped function through
 * test.
 */
package compat;

import android.content.ClipData;

import predicates.PredicateUtil;

public final class PredicateAdapter implements androidx.core.util.Predicate<ClipData.Item> {
  public final java.util.function.Predicate<ClipData.Item> predicate;

  public PredicateAdapter(java.util.function.Predicate<ClipData.Item> predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean test(ClipData.Item item) {
    return predicate.test(item);
  }

  public androidx.core.util.Predicate<ClipData.Item> and(androidx.core.util.Predicate<? super ClipData.Item> other) {
    return PredicateUtil.and(this, other);
  }

  public androidx.core.util.Predicate<ClipData.Item> negate() {
    return PredicateUtil.negate(this);
  }

  public androidx.core.util.Predicate<ClipData.Item> or(androidx.core.util.Predicate<? super ClipData.Item> other) {
    return PredicateUtil.or(this, other);
  }
}
