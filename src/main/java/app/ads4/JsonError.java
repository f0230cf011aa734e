package app.ads4;

import androidx.annotation.Nullable;

/** A JSON request that failed, with the error message it reported (which may be null). */
public final class JsonError extends Exception {
    public JsonError(@Nullable String message) {
        super(message);
    }
}
