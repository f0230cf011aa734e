/*
 * An IOException that carries an integer status code alongside any mix of message and cause.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.io.IOException;

public class FetchException extends IOException {
    /**
     * Set by every constructor, so callers can branch on it without parsing the message.
     */
    public final int statusCode;

    public FetchException(int statusCode) {
        this.statusCode = statusCode;
    }

    public FetchException(@Nullable String message, int statusCode) {super(message);

        this.statusCode = statusCode;
    }

    public FetchException(@Nullable String message,
                         @Nullable Throwable cause, int statusCode) {super(message, cause);

        this.statusCode = statusCode;
    }

    public FetchException(@Nullable Throwable cause, int statusCode) { super(cause);

        this.statusCode = statusCode;
    }
}
