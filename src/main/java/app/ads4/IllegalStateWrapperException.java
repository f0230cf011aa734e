/*
 * Checked exception carrying a message and an optional IllegalStateException as its cause.
 */
package app.ads4;

import androidx.annotation.Nullable;

/**
 * An exception wrapping an IllegalStateException.
 */
public class IllegalStateWrapperException extends Exception {

    public IllegalStateWrapperException(String message, @Nullable IllegalStateException ex) {
        super(message, ex);
    }
}
