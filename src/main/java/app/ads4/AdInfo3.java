/*
 * An abstract pair of accessors: an int code and a message that may be null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public abstract class AdInfo3 {
    public abstract int getCode();

    @Nullable
    public abstract String getMessage();
}
