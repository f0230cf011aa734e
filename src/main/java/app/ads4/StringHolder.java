/*
 * Immutable wrapper for one string that may be null.
 */
package app.ads4;

import javax.annotation.Nullable;

public final class StringHolder {
  @Nullable
  public final String value;

  public StringHolder(@Nullable String str) {
    this.value = str;
  }
}
