/*
 * Immutable wrapper for a RemoteCallback2 that may be null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class OptionalHolder {
  @Nullable public final RemoteCallback2 value;

  public OptionalHolder(@Nullable RemoteCallback2 value) {
    this.value = value;
  }
}
