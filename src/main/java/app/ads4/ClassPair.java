/*
 * Value key pairing two classes. It is compared and hashed on both classes so it can index maps,
 * and toString describes it as a class with its serialization type.
 */
package app.ads4;

import app.query.QueryOperators;

import java.util.Arrays;

public final class ClassPair {
  public final Class firstClass;
  public final Class secondClass;

  public ClassPair(Class firstClass, Class secondClass) {
    this.firstClass = firstClass;
    this.secondClass = secondClass;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ClassPair)) {
      return false;
    } else {
      ClassPair pair = (ClassPair) other;
      // Order matters, so (A, B) does not equal (B, A). Both classes must be non-null, or this
      // comparison throws.
      return pair.firstClass.equals(this.firstClass) && pair.secondClass.equals(this.secondClass);
    }
  }

  @Override
  public final int hashCode() {
    Object[] parts = new Object[]{this.firstClass, this.secondClass};
    // Matches equals: the hash combines both classes in their order.
    return Arrays.hashCode(parts);
  }

  @Override
  public final String toString() {
    String firstName = this.firstClass.getSimpleName();
    String secondName = this.secondClass.getSimpleName();
    return QueryOperators.concat3(firstName, " with serialization type: ", secondName);
  }
}
