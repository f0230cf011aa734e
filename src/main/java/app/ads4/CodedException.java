/*
 * Exception that carries an integer error code and a delay in milliseconds, alongside its message
 * and cause, for whoever catches it.
 */
package app.ads4;

import androidx.annotation.Nullable;

public class CodedException extends Exception {
    public final int errorCode;
    public final long delayMillis;

    public CodedException(@Nullable String message, @Nullable Throwable throwable, int i, long delayMillis) {
        super(message, throwable);
        this.errorCode = i;
        this.delayMillis = delayMillis;
    }
}
