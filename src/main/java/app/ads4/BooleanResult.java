package app.ads4;

import javax.annotation.CheckForNull;

public final class BooleanResult {
    static {
        // When cancellation causes are generated (Guava's AbstractFuture flag, read from the same
        // system property), both shared constants stay null, so callers must check them.
        // The declarations below carry no initializer, and adding one would overwrite what this
        // block assigns.
        if (Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"))) {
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
