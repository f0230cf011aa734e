package app.ads4;

import javax.annotation.CheckForNull;

/**
 * Unchecked exception wrapping a cause, which may be null.
 */
public final class UncheckedWrapException extends RuntimeException {
  public UncheckedWrapException(@CheckForNull Throwable th) {
    super(th);
  }
}
