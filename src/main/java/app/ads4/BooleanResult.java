package app.ads4;

import javax.annotation.CheckForNull;

public final class BooleanResult {
    static {
        // When disableResults is set, both shared constants stay null, so callers must check them.
        // The declarations below carry no initializer, and adding one would overwrite what this
        // block assigns.
        if (ErrorHandler3.disableResults) {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        } else {
            FALSE_RESULT = new BooleanResult(false, null);
            TRUE_RESULT = new BooleanResult(true, null);
        }
    }

    @CheckForNull
    public static BooleanResult FALSE_RESULT;
    @CheckForNull
    public static BooleanResult TRUE_RESULT;
    public final boolean success;
    @CheckForNull
    public final Throwable cause;

    public BooleanResult(boolean success, @CheckForNull Throwable cause) {
        this.success = success;
        this.cause = cause;
    }

}
