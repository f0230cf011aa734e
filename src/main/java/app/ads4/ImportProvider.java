/*
 * Supplies an ImportResult on request, and fetchImport may return null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public interface ImportProvider {
  @Nullable
  ImportResult fetchImport();
}
