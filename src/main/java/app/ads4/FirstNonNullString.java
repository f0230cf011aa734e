/*
 * Strategy that returns result when it is non-null and otherwise returns other unchanged.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class FirstNonNullString extends Strategy {
  @Override
  public final String resolve(@Nullable String result, String other) {
    if (result != null) {
      return result;
    } else {
      return other;
    }
  }
}
