/*
 * Checked exception that carries only a message string.
 */
package appset;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
